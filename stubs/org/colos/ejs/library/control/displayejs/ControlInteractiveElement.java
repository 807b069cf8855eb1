/*
 * Stand-in for the simulation runtime library: what the elements of a plot share. When the user
 * drags one, its x and y variables take the new position (and their listeners run), then its
 * second action runs, on every move of the drag.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public abstract class ControlInteractiveElement extends ControlElement {
  private final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) {
    this.element = element;
    element.setDragAction((x, y) -> {
      changedByUser("x", x);
      changedByUser("y", y);
      runActions(null);
    });
  }

  @Override public Object getObject() { return element; }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "parent":
        ((PlottingPanel2D) getGroup().getElement(value.toString()).getObject()).addElement(element);
        break;
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizex": element.setSizeX(toDouble(value)); break;
      case "sizey": element.setSizeY(toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "enabled": element.setEnabled(toBoolean(value)); break;
      case "color": element.setColor(toColor(value)); break;
      default: System.err.println(getName() + ": no property " + property);
    }
  }
}
