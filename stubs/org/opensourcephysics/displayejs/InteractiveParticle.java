/*
 * Stand-in for the simulation runtime library: a filled ellipse centred at (x, y), sizeX by sizeY
 * in world units.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  private Ellipse2D shape(PlottingPanel2D panel) {
    double left = panel.toPixelX(x - sizeX / 2), right = panel.toPixelX(x + sizeX / 2);
    double top = panel.toPixelY(y + sizeY / 2), bottom = panel.toPixelY(y - sizeY / 2);
    return new Ellipse2D.Double(left, top, right - left, bottom - top);
  }

  @Override public void draw(Graphics2D g, PlottingPanel2D panel) {
    g.setColor(color);
    g.fill(shape(panel));
  }

  @Override public boolean isInside(PlottingPanel2D panel, double pixelX, double pixelY) {
    return shape(panel).contains(pixelX, pixelY) || super.isInside(panel, pixelX, pixelY);
  }
}
