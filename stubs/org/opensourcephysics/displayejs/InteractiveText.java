/*
 * Stand-in for the simulation runtime library: a text centred at (x, y).
 */
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveText extends InteractiveElement {
  private static final Font FONT = new Font("Dialog", Font.BOLD, 14);
  private String text = "";

  public void setText(String text) { this.text = text; }

  @Override public void draw(Graphics2D g, PlottingPanel2D panel) {
    g.setColor(color);
    g.setFont(FONT);
    FontMetrics metrics = g.getFontMetrics();
    g.drawString(text, (float) (panel.toPixelX(x) - metrics.stringWidth(text) / 2.0),
        (float) (panel.toPixelY(y) + (metrics.getAscent() - metrics.getDescent()) / 2.0));
  }
}
