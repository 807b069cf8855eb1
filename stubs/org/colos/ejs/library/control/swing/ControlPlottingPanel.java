/*
 * Stand-in for the simulation runtime library: a plotting panel of the view, a PlottingPanel2D
 * with a fixed world range; its elements are the view's plot elements whose parent it is.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlSwingElement {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override protected void apply(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "autoscaleX": case "autoscaleY": break; // the range stays fixed: this stand-in does not autoscale
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "square": panel.setSquare(toBoolean(value)); break;
      case "title": panel.setTitle(String.valueOf(value)); break;
      case "titleX": panel.setTitleX(String.valueOf(value)); break;
      case "titleY": panel.setTitleY(String.valueOf(value)); break;
      case "majorTicksX": panel.setMajorTicksX(toBoolean(value)); break;
      case "majorTicksY": panel.setMajorTicksY(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
