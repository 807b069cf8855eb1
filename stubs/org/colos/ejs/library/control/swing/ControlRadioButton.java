/*
 * Stand-in for the simulation runtime library: a radio button of the view, a JRadioButton. The
 * radio buttons with one parent form one group; selecting one runs its actionon.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class ControlRadioButton extends ControlCheckBox {
  public ControlRadioButton() { super(new JRadioButton()); }

  @Override protected void apply(String property, Object value) {
    super.apply(property, value);
    if ("parent".equals(property)) {
      JComponent parent = (JComponent) getGroup().getElement(value.toString()).getComponent();
      ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
      if (group == null) parent.putClientProperty(ButtonGroup.class, group = new ButtonGroup());
      group.add((JRadioButton) getObject());
    }
  }
}
