/*
 * Stand-in for the simulation runtime library: an arrow in a plot, an InteractiveArrow. Its style
 * is SEGMENT (a plain line) or ARROW (a line with a head).
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlInteractiveElement {
  public ControlArrow() { super(new InteractiveArrow()); }

  @Override protected void apply(String property, Object value) {
    InteractiveArrow arrow = (InteractiveArrow) getObject();
    switch (property) {
      case "scalex": arrow.setScaleX(toDouble(value)); break;
      case "scaley": arrow.setScaleY(toDouble(value)); break;
      case "style": arrow.setHead("ARROW".equals(value.toString().trim())); break;
      case "stroke": arrow.setStroke((float) toDouble(value)); break;
      case "secondaryColor": arrow.setSecondaryColor(toColor(value)); break;
      case "enabledSecondary": break; // the head is never dragged on its own here
      default: super.apply(property, value);
    }
  }
}
