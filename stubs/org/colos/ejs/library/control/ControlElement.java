/*
 * Stand-in for the simulation runtime library: the base of the view's elements. A property is set
 * from a string: the name of a view variable binds it to that variable, %name% binds a text to
 * it, a value in double quotes is the constant without its quotes, and anything else is a
 * constant that the element parses for that property.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  /** The properties that hold action strings instead of values. */
  private static final Set<String> ACTIONS =
      Set.of("action", "actionon", "actionoff", "onExit", "onClosing", "_ejs_SecondAction_");

  private EjsControl group;
  private String name;
  private final Map<String, String> bindings = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  /** The Swing or drawing object of this element. */
  public abstract Object getObject();

  /** Gives a property its value: a parsed constant's string, or the value of the bound variable. */
  protected abstract void apply(String property, Object value);

  /** Called on every update of the view, after the variables are set. */
  protected void refresh() {
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  /** The component that the view hands out for this element, and that its children go into. */
  public Component getComponent() { return (Component) getObject(); }

  void setGroup(EjsControl group, String name) {
    this.group = group;
    this.name = name;
  }

  protected EjsControl getGroup() { return group; }
  protected String getName() { return name; }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    bindings.remove(property);
    String variable = value.startsWith("%") && value.endsWith("%") && value.length() > 2
        ? value.substring(1, value.length() - 1) : value;
    if (group.hasVariable(variable)) {
      bindings.put(property, variable);
      apply(property, group.getObject(variable));
    }
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      apply(property, value.substring(1, value.length() - 1));
    }
    else if (!"variable".equals(property)) apply(property, value);
    return this;
  }

  /** Shows the new value of a view variable in every property bound to it. */
  void variableChanged(String variable, Object value) {
    bindings.forEach((property, bound) -> { if (bound.equals(variable)) apply(property, value); });
  }

  /** The user changed a property: its bound variable takes the value, and the variable's listeners run. */
  protected void changedByUser(String property, Object value) {
    String variable = bindings.get(property);
    if (variable != null) group.userChanged(variable, value);
  }

  /** Runs the element's own action of that property (if any), then its second action. */
  protected void runActions(String actionProperty) {
    if (!group.isUpdateSimulation()) return;
    if (actionProperty != null) runAction(actionProperty);
    runAction("_ejs_SecondAction_");
  }

  protected void runAction(String actionProperty) {
    String action = actions.get(actionProperty);
    if (action != null) group.invoke(action);
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  /** "a,b,..." as whole numbers. */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A java.awt.Color, or the name of one of Color's constants (RED, green, ...); null for anything else. */
  protected static Color toColor(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    try { return (Color) Color.class.getField(value.toString().trim()).get(null); }
    catch (ReflectiveOperationException exception) { return null; }
  }

  /** "Family,STYLE,size", such as Dialog,BOLD,16. */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = Font.PLAIN;
    try { style = Font.class.getField(parts[1].trim()).getInt(null); }
    catch (ReflectiveOperationException exception) { /* a plain font */ }
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  /** border, border:h,v or grid:rows,columns,h,v. */
  protected static LayoutManager toLayout(Object value) {
    String[] parts = value.toString().split(":");
    int[] numbers = parts.length > 1 ? toInts(parts[1]) : new int[0];
    if ("grid".equals(parts[0].trim())) return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
    return numbers.length == 2 ? new BorderLayout(numbers[0], numbers[1]) : new BorderLayout();
  }
}
