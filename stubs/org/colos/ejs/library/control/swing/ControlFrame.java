/*
 * Stand-in for the simulation runtime library: a window of the view, a JFrame.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

public class ControlFrame extends ControlWindow {
  public ControlFrame() { super(new JFrame()); }
}
