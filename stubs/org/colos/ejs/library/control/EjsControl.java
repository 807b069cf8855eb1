/*
 * Stand-in for the simulation runtime library: the base of a view. It keeps a table of named view
 * variables, binds element properties to them, and runs the action strings of the elements and
 * listeners by reflection.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  /** target.method("arg", ...), the target being optional. */
  private static final Pattern ACTION = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\s*\\((.*)\\)\\s*;?\\s*");
  private static final Pattern STRING_ARGUMENT = Pattern.compile("\"([^\"]*)\"");
  private static int defaultScreen = -1;

  private final Simulation defaultTarget;
  private final String reference;
  private final Frame parentFrame;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;
  private boolean resetDone = false;
  private URL userCodebase;

  /**
   * @param target runs the actions that name no target (the simulation)
   * @param reference the window that is left for the caller to embed, or null
   * @param parentFrame the frame of the program that holds this view, or null
   */
  public EjsControl(Simulation target, String reference, Frame parentFrame) {
    this.defaultTarget = target;
    this.reference = reference;
    this.parentFrame = parentFrame;
  }

  /** Windows open on this screen when it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The bounds of the screen that windows open on. */
  public static Rectangle getDefaultScreenBounds() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return new Rectangle();
    return screens[defaultScreen].getDefaultConfiguration().getBounds();
  }

  /** Sets every view variable from the model. */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public boolean isUpdateSimulation() { return updateSimulation; }
  public String getReference() { return reference; }
  public Frame getParentFrame() { return parentFrame; }
  /** True once the simulation's first reset is done. */
  public boolean isResetDone() { return resetDone; }

  public void initialize() { propagateValues(); }

  /** The simulation's reset ends with an update of the view, which pushes the variables to the controls. */
  public void reset() { resetDone = true; }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /**
   * Gives each of the simulation's windows a popup menu with an entry per window, which brings
   * that window to the front when it shows.
   */
  public void addElementsMenuEntries() {
    List<String> names = defaultTarget.getWindowsList();
    for (String name : names) {
      JPopupMenu menu = new JPopupMenu();
      for (String other : names) {
        Window window = (Window) getElement(other).getObject();
        JMenuItem item = new JMenuItem(other);
        item.addActionListener(event -> { if (window.isShowing()) window.toFront(); });
        menu.add(item);
      }
      ((JComponent) getComponent(name)).setComponentPopupMenu(menu);
    }
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.setGroup(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Runs this action whenever a control changes the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }

  public boolean hasVariable(String name) { return variables.containsKey(name); }

  public void setValue(String name, Object value) {
    variables.put(name, value);
    for (ControlElement element : elements.values()) element.variableChanged(name, value);
  }

  public Object getObject(String name) { return variables.get(name); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }
  public String getString(String name) { return (String) variables.get(name); }

  /** A control set the variable: its value is shown by every element bound to it, then its listeners run. */
  void userChanged(String name, Object value) {
    setValue(name, value);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(name, List.of())) invoke(action);
  }

  /** Runs an action string such as _model._method_for_reset_action() or apply("x1"). */
  void invoke(String action) {
    Matcher call = ACTION.matcher(action);
    if (!call.matches()) {
      System.err.println("Cannot read the action: " + action);
      return;
    }
    Object target = call.group(1) == null ? defaultTarget : targets.get(call.group(1));
    List<String> arguments = new ArrayList<>();
    for (Matcher argument = STRING_ARGUMENT.matcher(call.group(3)); argument.find(); ) arguments.add(argument.group(1));
    Class<?>[] types = new Class<?>[arguments.size()];
    Arrays.fill(types, String.class);
    try {
      Method method = target.getClass().getMethod(call.group(2), types);
      method.setAccessible(true);
      method.invoke(target, arguments.toArray());
    }
    catch (InvocationTargetException exception) { exception.getCause().printStackTrace(); }
    catch (ReflectiveOperationException | RuntimeException exception) {
      System.err.println("Cannot run the action " + action + ": " + exception);
    }
  }
}
