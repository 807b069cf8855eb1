/*
 * Stand-in for the simulation runtime library: a push button of the view, a JButton. A click runs
 * its action, then its second action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(event -> runActions("action"));
  }

  @Override protected void apply(String property, Object value) {
    if ("text".equals(property)) ((JButton) getObject()).setText(String.valueOf(value));
    else super.apply(property, value);
  }
}
