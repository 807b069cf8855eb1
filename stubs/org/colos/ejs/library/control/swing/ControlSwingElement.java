/*
 * Stand-in for the simulation runtime library: what the view's Swing controls share.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
  private final JComponent component;
  private String position;
  private Container parent;

  /** The component takes its window's popup menu where it has none of its own. */
  protected ControlSwingElement(JComponent component) {
    this.component = component;
    component.setInheritsPopupMenu(true);
  }

  @Override public Object getObject() { return component; }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "parent": parent = (Container) getGroup().getElement(value.toString()).getComponent(); placeInParent(); break;
      case "position": position = value.toString(); placeInParent(); break;
      case "size": int[] size = toInts(value); component.setPreferredSize(new Dimension(size[0], size[1])); break;
      case "font": component.setFont(toFont(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      default: System.err.println(getName() + ": no property " + property);
    }
  }

  /** Adds the component to its parent, at its position (north, south, east, west, center) when it has one. */
  private void placeInParent() {
    if (parent == null) return;
    if (position == null) parent.add(component);
    else parent.add(component, position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase());
    parent.revalidate();
  }
}
