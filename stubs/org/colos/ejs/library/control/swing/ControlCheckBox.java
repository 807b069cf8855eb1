/*
 * Stand-in for the simulation runtime library: a check box of the view, a JCheckBox. When the user
 * checks or unchecks it, its variable takes the new state, then actionon or actionoff runs, then
 * its second action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

public class ControlCheckBox extends ControlSwingElement {
  private final JToggleButton button;

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(JToggleButton button) {
    super(button);
    this.button = button;
    button.addActionListener(event -> {
      changedByUser("variable", button.isSelected());
      if (button.isSelected()) runActions("actionon");
      else runActions("actionoff");
    });
  }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "text": button.setText(String.valueOf(value)); break;
      case "selected": case "variable": button.setSelected(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
