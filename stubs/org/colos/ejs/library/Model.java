/*
 * Stand-in for the simulation runtime library: the model base class, with only what the
 * simulation's model, view and applet use.
 */
package org.colos.ejs.library;

import java.awt.Window;

/**
 * Base of a simulation's model. The subclass holds the state and the pages that compute it; this
 * class keeps the start arguments and the applet, and hands reset and initialize to the
 * simulation.
 */
public abstract class Model {
  /** Translations of the view's texts, set by the model class when it loads. */
  protected static org.colos.ejs.library.utils.TranslatorResourceUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  /** Set by a page to stop the pages that follow it in the same pass. */
  protected boolean __shouldBreak;

  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _updateModel();

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }

  /** Nothing plays (no animation thread), so exiting only disposes the simulation's windows. */
  public void _onExit() {
    for (String name : _getSimulation().getWindowsList()) {
      Object window = _getView().getElement(name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }
}
