/*
 * Stand-in for the simulation runtime library: the applet that a web page loads to run a
 * simulation inside the page.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    for (Container parent = getParent(); parent != null; parent = parent.getParent()) {
      if (parent instanceof Frame) return (Frame) parent;
    }
    return null;
  }

  /** Moves the content of the model's window into the applet; the window itself never shows. */
  public void captureWindow(Model model, String windowName) {
    ControlWindow window = (ControlWindow) model._getView().getElement(windowName);
    setContentPane(window.capture());
    validate();
  }
}
