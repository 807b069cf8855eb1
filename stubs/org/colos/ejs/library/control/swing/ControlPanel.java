/*
 * Stand-in for the simulation runtime library: a panel of the view, a JPanel.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The border is drawn from three properties: border, the insets as top,left,bottom,right (a value
 * that is not four numbers leaves them at 1); borderType, MATTE for a border of borderColor, any
 * other type an empty one; borderColor.
 */
public class ControlPanel extends ControlSwingElement {
  private final JPanel panel;
  private Insets borderInsets = new Insets(1, 1, 1, 1);
  private String borderType;
  private Color borderColor = Color.BLACK;

  public ControlPanel() {
    super(new JPanel());
    panel = (JPanel) getObject();
  }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(toLayout(value)); break;
      case "border":
        int[] insets = toInts(value);
        if (insets.length == 4) borderInsets = new Insets(insets[0], insets[1], insets[2], insets[3]);
        setBorder();
        break;
      case "borderType": borderType = value.toString(); setBorder(); break;
      case "borderColor": borderColor = toColor(value); setBorder(); break;
      default: super.apply(property, value);
    }
  }

  private void setBorder() {
    if (borderType == null) return;
    Insets i = borderInsets;
    panel.setBorder("MATTE".equals(borderType)
        ? BorderFactory.createMatteBorder(i.top, i.left, i.bottom, i.right, borderColor)
        : BorderFactory.createEmptyBorder(i.top, i.left, i.bottom, i.right));
  }
}
