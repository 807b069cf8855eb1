/*
 * Stand-in for the simulation runtime library: a dialog of the view, a JDialog.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;

public class ControlDialog extends ControlWindow {
  public ControlDialog() { super(new JDialog()); }
}
