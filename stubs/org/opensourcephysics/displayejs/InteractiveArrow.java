/*
 * Stand-in for the simulation runtime library: a line from (x, y) to (x + sizeX*scaleX,
 * y + sizeY*scaleY), a plain segment or an arrow with a head.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  /** The length of the head, in pixels. */
  private static final double HEAD = 10;

  private double scaleX = 1, scaleY = 1;
  private boolean head = true;
  private float stroke = 1;
  private Color secondaryColor = Color.BLACK;

  public void setScaleX(double scale) { scaleX = scale; }
  public void setScaleY(double scale) { scaleY = scale; }
  /** True for an arrow, false for a plain segment. */
  public void setHead(boolean head) { this.head = head; }
  public void setStroke(float width) { stroke = width; }
  public void setSecondaryColor(Color color) { secondaryColor = color; }

  @Override public void draw(Graphics2D g, PlottingPanel2D panel) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
    double x1 = panel.toPixelX(x + sizeX * scaleX), y1 = panel.toPixelY(y + sizeY * scaleY);
    double length = Math.hypot(x1 - x0, y1 - y0);
    g.setStroke(new BasicStroke(stroke));
    g.setColor(color);
    if (!head || length == 0) {
      g.draw(new Line2D.Double(x0, y0, x1, y1));
      return;
    }
    double headLength = Math.min(HEAD, length / 2);
    double ux = (x1 - x0) / length, uy = (y1 - y0) / length;
    double baseX = x1 - ux * headLength, baseY = y1 - uy * headLength;
    g.draw(new Line2D.Double(x0, y0, baseX, baseY));
    Path2D.Double arrowHead = new Path2D.Double();
    arrowHead.moveTo(x1, y1);
    arrowHead.lineTo(baseX - uy * headLength / 2, baseY + ux * headLength / 2);
    arrowHead.lineTo(baseX + uy * headLength / 2, baseY - ux * headLength / 2);
    arrowHead.closePath();
    g.setColor(secondaryColor);
    g.fill(arrowHead);
  }
}
