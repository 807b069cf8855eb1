/*
 * Stand-in for the simulation runtime library: a text field of the view, a JTextField, showing its
 * value or its variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

public class ControlTextField extends ControlSwingElement {
  public ControlTextField() { super(new JTextField()); }

  @Override protected void apply(String property, Object value) {
    JTextField field = (JTextField) getObject();
    switch (property) {
      case "value": case "variable":
        field.setText(String.valueOf(value));
        field.setCaretPosition(0); // show the start of a text longer than the field
        break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
