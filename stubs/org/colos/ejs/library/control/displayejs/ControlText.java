/*
 * Stand-in for the simulation runtime library: a text in a plot, an InteractiveText.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlInteractiveElement {
  public ControlText() { super(new InteractiveText()); }

  @Override protected void apply(String property, Object value) {
    if ("text".equals(property)) ((InteractiveText) getObject()).setText(String.valueOf(value));
    else super.apply(property, value);
  }
}
