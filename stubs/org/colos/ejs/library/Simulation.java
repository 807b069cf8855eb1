/*
 * Stand-in for the simulation runtime library: the simulation base class, which joins a model to
 * its view. It has no animation thread: this program never plays.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.net.URL;
import java.util.List;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  private static String pathToLibrary;

  protected VideoUtilClass videoUtil;
  /** The connection to a learning platform, when the applet asks for one. */
  protected MoodleConnection eMersion;

  private Model model;
  private View view;
  private URL codebase;
  private int fps;
  private int stepsPerDisplay;
  private boolean autoplay;
  private boolean underEjs;
  private String[] arguments;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** The names of the simulation's windows. */
  public abstract List<String> getWindowsList();

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { this.stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void processArguments(String[] args) { this.arguments = args; }

  public boolean isPlaying() { return false; }
  public boolean isPaused() { return true; }

  /** The model and the view back to their start, in the order the model's pages rely on. */
  public void reset() {
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** Hands the new value of a control's variable to the model. */
  public void apply(String variable) { view.read(variable); }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** The flag is not used by this stand-in. */
  public void setLocaleItem(LocaleItem item, boolean flag) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  /** Gives the simulation's windows the current locale. */
  protected void setViewLocale() {
    for (String name : getWindowsList()) {
      ((Component) view.getElement(name).getObject()).setLocale(localeItem.getLocale());
    }
  }

  public String translateString(String key, String defaultValue) {
    if (Model.__translatorUtil == null) return defaultValue;
    return Model.__translatorUtil.translate(key, localeItem, defaultValue);
  }

  /** The applet that runs the simulation, or null when it runs on its own. */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
