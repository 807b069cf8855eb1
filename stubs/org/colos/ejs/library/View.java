/*
 * Stand-in for the simulation runtime library: what the simulation and its model call on a view.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  /** The element's Swing component; for a window, its content pane. */
  Component getComponent(String name);
  /** Copies the view variable of that name into the model. */
  void read(String name);
  void reset();
  void update();
}
