/*
 * Stand-in for the simulation runtime library: what the view's frame and dialog share.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window shows while its visible property is true, except that a window waiting for reset shows
 * only once the simulation's first reset is done, and that the window the view was built for (its
 * reference) and a window captured by an applet never show: their content is shown elsewhere.
 */
public abstract class ControlWindow extends ControlElement {
  private final Window window;
  private boolean visible = false;
  private boolean waitForReset = false;
  private boolean exit = false;
  private boolean captured = false;

  protected ControlWindow(Window window) {
    this.window = window;
    window.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) { closedByUser(); }
    });
  }

  @Override public Object getObject() { return window; }

  @Override public Component getComponent() { return ((RootPaneContainer) window).getContentPane(); }

  /** Keeps the window from showing from now on and gives its content to the caller. */
  public Container capture() {
    captured = true;
    showOrHide();
    return ((RootPaneContainer) window).getContentPane();
  }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "visible": visible = toBoolean(value); showOrHide(); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "exit": exit = toBoolean(value); break;
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(String.valueOf(value));
        else ((Dialog) window).setTitle(String.valueOf(value));
        break;
      case "size": int[] size = toInts(value); window.setSize(size[0], size[1]); break;
      case "location":
        int[] location = toInts(value);
        Rectangle screen = EjsControl.getDefaultScreenBounds();
        window.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      case "layout": ((Container) getComponent()).setLayout(toLayout(value)); break;
      case "background": getComponent().setBackground(toColor(value)); break;
      default: System.err.println(getName() + ": no property " + property);
    }
  }

  @Override protected void refresh() { showOrHide(); }

  private void showOrHide() {
    EjsControl group = getGroup();
    boolean show = visible && !captured && !getName().equals(group.getReference())
        && (!waitForReset || group.isResetDone());
    if (window.isVisible() != show) window.setVisible(show);
  }

  /**
   * The user closed the window. One that exits runs its onExit action, then ends the program when
   * it runs on its own, not inside another program's frame. Another hides and runs its onClosing
   * action.
   */
  private void closedByUser() {
    if (exit) {
      runAction("onExit");
      if (getGroup().getParentFrame() == null) System.exit(0);
      return;
    }
    window.setVisible(false);
    runActions("onClosing");
  }
}
