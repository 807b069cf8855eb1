/*
 * Stand-in for the simulation runtime library: a plot with a fixed world range, titles and ticks,
 * which draws its elements in the order they were added and lets the user drag the enabled ones.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.opensourcephysics.displayejs.InteractiveElement;

public class PlottingPanel2D extends JComponent {
  /** Room around the plot for the titles and the tick numbers, in pixels. */
  private static final int LEFT = 60, RIGHT = 20, TOP = 30, BOTTOM = 50;

  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean square;
  private boolean ticksX, ticksY;
  private String title = "", titleX = "", titleY = "";
  private final List<InteractiveElement> elements = new ArrayList<>();
  private InteractiveElement grabbed;

  public PlottingPanel2D() {
    setOpaque(true);
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent event) {
        grabbed = null;
        for (int i = elements.size() - 1; i >= 0 && grabbed == null; i--) {
          InteractiveElement element = elements.get(i);
          if (element.isVisible() && element.isEnabled() && element.isInside(PlottingPanel2D.this, event.getX(), event.getY())) grabbed = element;
        }
      }
      @Override public void mouseDragged(MouseEvent event) {
        if (grabbed == null) return;
        grabbed.dragTo(toWorldX(event.getX()), toWorldY(event.getY()));
        repaint();
      }
      @Override public void mouseReleased(MouseEvent event) { grabbed = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(InteractiveElement element) {
    elements.add(element);
    repaint();
  }

  public void setMinimumX(double minimum) { minimumX = minimum; repaint(); }
  public void setMaximumX(double maximum) { maximumX = maximum; repaint(); }
  public void setMinimumY(double minimum) { minimumY = minimum; repaint(); }
  public void setMaximumY(double maximum) { maximumY = maximum; repaint(); }
  /** A unit has the same length on both axes. */
  public void setSquare(boolean square) { this.square = square; repaint(); }
  public void setTitle(String title) { this.title = title; repaint(); }
  public void setTitleX(String title) { titleX = title; repaint(); }
  public void setTitleY(String title) { titleY = title; repaint(); }
  public void setMajorTicksX(boolean ticks) { ticksX = ticks; repaint(); }
  public void setMajorTicksY(boolean ticks) { ticksY = ticks; repaint(); }

  /** The plot's left and top pixel and its pixels per unit along x and y. */
  private double[] plotArea() {
    double width = Math.max(1, getWidth() - LEFT - RIGHT), height = Math.max(1, getHeight() - TOP - BOTTOM);
    double scaleX = width / (maximumX - minimumX), scaleY = height / (maximumY - minimumY);
    double left = LEFT, top = TOP;
    if (square) {
      double scale = Math.min(scaleX, scaleY);
      left += (width - scale * (maximumX - minimumX)) / 2;
      top += (height - scale * (maximumY - minimumY)) / 2;
      scaleX = scaleY = scale;
    }
    return new double[] { left, top, scaleX, scaleY };
  }

  public double toPixelX(double x) { double[] area = plotArea(); return area[0] + (x - minimumX) * area[2]; }
  public double toPixelY(double y) { double[] area = plotArea(); return area[1] + (maximumY - y) * area[3]; }
  public double toWorldX(double pixel) { double[] area = plotArea(); return minimumX + (pixel - area[0]) / area[2]; }
  public double toWorldY(double pixel) { double[] area = plotArea(); return maximumY - (pixel - area[1]) / area[3]; }

  @Override protected void paintComponent(Graphics graphics) {
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());
    int left = (int) Math.round(toPixelX(minimumX)), right = (int) Math.round(toPixelX(maximumX));
    int top = (int) Math.round(toPixelY(maximumY)), bottom = (int) Math.round(toPixelY(minimumY));
    g.setColor(Color.BLACK);
    FontMetrics metrics = g.getFontMetrics();
    if (ticksX) {
      double step = tickStep(maximumX - minimumX);
      for (double x = Math.ceil(minimumX / step) * step; x <= maximumX + step / 1e6; x += step) {
        int pixel = (int) Math.round(toPixelX(x));
        g.drawLine(pixel, bottom, pixel, bottom - 5);
        String number = tickNumber(x);
        g.drawString(number, pixel - metrics.stringWidth(number) / 2, bottom + metrics.getAscent() + 3);
      }
    }
    if (ticksY) {
      double step = tickStep(maximumY - minimumY);
      for (double y = Math.ceil(minimumY / step) * step; y <= maximumY + step / 1e6; y += step) {
        int pixel = (int) Math.round(toPixelY(y));
        g.drawLine(left, pixel, left + 5, pixel);
        String number = tickNumber(y);
        g.drawString(number, left - metrics.stringWidth(number) - 4, pixel + metrics.getAscent() / 2 - 1);
      }
    }
    g.drawRect(left, top, right - left, bottom - top);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, top - 8);
    g.drawString(titleX, (left + right - metrics.stringWidth(titleX)) / 2, bottom + 2 * metrics.getHeight() + 6);
    AffineTransform unrotated = g.getTransform();
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(top + bottom + metrics.stringWidth(titleY)) / 2, left - 30);
    g.setTransform(unrotated);
    Shape clip = g.getClip();
    g.clipRect(left, top, right - left, bottom - top);
    for (InteractiveElement element : elements) {
      if (element.isVisible()) element.draw(g, this);
    }
    g.setClip(clip);
    g.dispose();
  }

  /** 1, 2 or 5 times a power of ten, giving at most ten intervals. */
  private static double tickStep(double range) {
    double power = Math.pow(10, Math.floor(Math.log10(range / 10)));
    for (double factor : new double[] { 1, 2, 5, 10 }) {
      if (range / (factor * power) <= 10) return factor * power;
    }
    return 10 * power;
  }

  private static String tickNumber(double value) {
    double rounded = Math.round(value * 1e6) / 1e6;
    return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded);
  }
}
