/*
 * Stand-in for the simulation runtime library: run-time settings of the program.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Whether the translator and export tools are loaded; this stand-in has neither tool. */
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;

  /** False: the program is never started by a launcher program here. */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the look and feel named (an installed one's name, such as Nimbus or Metal, or a class
   * name) and whether new frames and dialogs take their decorations from it. Returns false when it
   * can't be set.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exception) {
      System.err.println("Cannot set the look and feel " + name + ": " + exception);
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    return true;
  }
}
