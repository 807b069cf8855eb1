/*
 * Drives the running program's plot with real mouse events and checks the model's forces against
 * Coulomb's law computed here. Each test builds a fresh model in start() and disposes its windows
 * in exit(); mouse() turns world coordinates into pixels of the plotting panel, so a press, drag
 * and release land where a charge is drawn.
 */
package users.bu.duffy.em.Three_Charges_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The plot of the running program: dragging the charges with the mouse, and the helpful lines. */
class PlotTest {
  Three_Charges model;
  Three_ChargesView view;

  @BeforeEach void start() {
    model = new Three_Charges(new String[0]);
    view = model._view;
  }

  @AfterEach void exit() throws Exception { SwingUtilities.invokeAndWait(model::_onExit); }

  /** Sends the plot a mouse event at the pixel of the world point (x, y). */
  void mouse(int id, double x, double y) throws Exception {
    PlottingPanel2D panel = view.plottingPanel;
    // Rounding moves the point by up to half a pixel each way, which the drag test's tolerance of
    // 0.05 absorbs.
    int pixelX = (int) Math.round(panel.toPixelX(x)), pixelY = (int) Math.round(panel.toPixelY(y));
    // Dispatched and waited for on the event thread, so the model has changed before the caller
    // reads it.
    SwingUtilities.invokeAndWait(() -> panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(),
        InputEvent.BUTTON1_DOWN_MASK, pixelX, pixelY, 1, false, MouseEvent.BUTTON1)));
  }

  /** The net force on charge 1 that Coulomb's law gives for the model's charges and positions. */
  double forceOnOneX() {
    double force = 0;
    double[][] others = { { model.x2, model.y2, model.q2 }, { model.x3, model.y3, model.q3 } };
    for (double[] other : others) {
      double dx = model.x1 - other[0], dy = model.y1 - other[1], r = Math.hypot(dx, dy);
      // dx/r³ is the x direction over r², so each term is the x part of one pair's force; same
      // signs push charge 1 away.
      force += model.k * model.q1 * other[2] * dx / (r * r * r);
    }
    return force;
  }

  @Test void draggingAChargeMovesItAndTheForcesFollow() throws Exception {
    double startForce = model.F1x;
    // The press lands on charge 1's start position, (-2, -2), so it grabs that charge.
    mouse(MouseEvent.MOUSE_PRESSED, -2, -2);
    mouse(MouseEvent.MOUSE_DRAGGED, 1, 3);
    assertEquals(1, model.x1, 0.05);
    assertEquals(3, model.y1, 0.05);
    assertNotEquals(startForce, model.F1x);
    assertEquals(forceOnOneX(), model.F1x, 1e-9);
    assertEquals(model.x1, view.getDouble("x1"));
    mouse(MouseEvent.MOUSE_RELEASED, 1, 3);
  }

  @Test void aLockedChargeDoesNotMove() throws Exception {
    SwingUtilities.invokeAndWait(view.movable::doClick);
    double force = model.F1x;
    mouse(MouseEvent.MOUSE_PRESSED, -2, -2);
    mouse(MouseEvent.MOUSE_DRAGGED, 1, 3);
    mouse(MouseEvent.MOUSE_RELEASED, 1, 3);
    assertEquals(List.of(-2.0, -2.0, force), List.of(model.x1, model.y1, model.F1x));
  }

  @Test void helpfulLinesFollowTheirBox() throws Exception {
    List<InteractiveArrow> lines = List.of(view.lineA, view.lineB, view.lineC, view.lineD, view.lineE, view.lineF);
    SwingUtilities.invokeAndWait(view.showlines::doClick);
    assertTrue(lines.stream().allMatch(InteractiveArrow::isVisible));
    SwingUtilities.invokeAndWait(view.showlines::doClick);
    assertFalse(lines.stream().anyMatch(InteractiveArrow::isVisible));
  }

  @Test void coulombForcesOfTheStartLayout() {
    model.q1 = 3e-4;
    model.q2 = 2e-4;
    model.q3 = 1e-4;
    model._constraints1();
    // With k = 9e9, k·q1·q2 = 540, and charges 1 and 2 start 4 apart at (-2,-2) and (2,-2), so
    // F12x = -540/16 = -33.75. Charge 3 at (0, 1.4641) gives dx = -2, r² near 16, and 270·(-2)/64
    // = -8.4375, hence the looser tolerance.
    assertEquals(-33.75, model.F12x, 1e-9);
    assertEquals(0, model.F12y, 1e-9);
    assertEquals(-8.4375, model.F13x, 1e-3);
    assertEquals(List.of(-model.F12x, -model.F12y, -model.F13x, -model.F13y, -model.F23x, -model.F23y),
        List.of(model.F21x, model.F21y, model.F31x, model.F31y, model.F32x, model.F32y));
    assertEquals(model.F12x + model.F13x, model.F1x, 1e-12);
  }
}
