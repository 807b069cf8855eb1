/*
 * Stand-in for the simulation runtime library: what the elements drawn in a plot share. An element
 * sits at (x, y) in world units with a size; an enabled one can be dragged by the user.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.function.BiConsumer;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public abstract class InteractiveElement {
  /** How close to its position, in pixels, a press grabs an element. */
  private static final double GRAB_DISTANCE = 5;

  protected double x, y, sizeX, sizeY;
  protected Color color = Color.BLACK;
  private boolean visible = true, enabled = true;
  private BiConsumer<Double, Double> dragAction;

  public abstract void draw(Graphics2D g, PlottingPanel2D panel);

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  public void setColor(Color color) { this.color = color; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }
  public void setEnabled(boolean enabled) { this.enabled = enabled; }
  public boolean isEnabled() { return enabled; }

  /** Called with the new position each time the user drags the element. */
  public void setDragAction(BiConsumer<Double, Double> action) { dragAction = action; }

  public boolean isInside(PlottingPanel2D panel, double pixelX, double pixelY) {
    return Math.hypot(panel.toPixelX(x) - pixelX, panel.toPixelY(y) - pixelY) <= GRAB_DISTANCE;
  }

  public void dragTo(double x, double y) {
    this.x = x;
    this.y = y;
    if (dragAction != null) dragAction.accept(x, y);
  }
}
