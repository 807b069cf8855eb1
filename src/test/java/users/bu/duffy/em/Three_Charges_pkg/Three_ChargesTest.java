/*
 * Starts the program as its main method would and checks the main window's controls, answer
 * checking, help, reset, page switching, help-page lookup and colours against rules computed here.
 * rightAnswer() ranks the charges by magnitude and maps the ranking to an answer number through
 * RANKINGS; checkAnswer() selects an answer and clicks Check Answer in one event-thread call. Each
 * test gets a fresh model in start() and disposes its windows in exit(). Closing the window is
 * checked by running main() below in a JVM of its own.
 */
package users.bu.duffy.em.Three_Charges_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The program as its main method starts it: the main window's jobs and the rules they rest on. */
class Three_ChargesTest {
  /**
   * The feedback field's background at start and after new values or a reset.
   */
  static final Color GREY = new Color(220, 220, 220);
  /** The rankings of answer1 to answer6, by the charges' numbers from the largest magnitude down. */
  static final List<String> RANKINGS = List.of("123", "132", "213", "231", "312", "321");

  Three_Charges model;
  Three_ChargesView view;

  @BeforeEach void start() {
    model = new Three_Charges(new String[0]);
    view = model._view;
  }

  @AfterEach void exit() throws Exception { onEdt(model::_onExit); }

  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /** The number of the answer that ranks these charges right. */
  static int rightAnswer(double q1, double q2, double q3) {
    Integer[] numbers = { 1, 2, 3 };
    double[] magnitudes = { Math.abs(q1), Math.abs(q2), Math.abs(q3) };
    // Sorts the numbers by their charge's magnitude, largest first. Example: q1 = 1e-4, q2 = 3e-4,
    // q3 = -2e-4 gives 2, 3, 1, the string "231", index 3 and answer 4. Equal magnitudes keep
    // number order, since this sort is stable.
    Arrays.sort(numbers, (a, b) -> Double.compare(magnitudes[b - 1], magnitudes[a - 1]));
    return RANKINGS.indexOf("" + numbers[0] + numbers[1] + numbers[2]) + 1;
  }

  JRadioButton answer(int number) {
    return new JRadioButton[] { view.answer1, view.answer2, view.answer3, view.answer4, view.answer5, view.answer6 }[number - 1];
  }

  void checkAnswer(int number) throws Exception {
    onEdt(() -> { answer(number).doClick(); view.checkanswer.doClick(); });
  }

  @Test void startsWithTheMainWindowAndItsControls() {
    JFrame frame = (JFrame) view.MainWindow;
    assertTrue(frame.isShowing());
    assertEquals("Electric Force: Three Charged Objects", frame.getTitle());
    assertEquals(696, frame.getWidth());
    assertEquals(525, frame.getHeight());
    assertEquals("Show Help", view.instructions.getText());
    assertEquals("Look for feedback here", view.Feedback.getText());
    assertEquals(GREY, view.Feedback.getBackground());
    assertTrue(view.answer1.isSelected());
    assertTrue(view.movable.isSelected());
    assertFalse(view.showlines.isSelected());
    assertFalse(view.helpBox.isVisible());
  }

  @Test void checkAnswerTellsRightFromWrong() throws Exception {
    int right = rightAnswer(model.q1, model.q2, model.q3);
    checkAnswer(right);
    assertEquals("Correct!", view.Feedback.getText());
    assertEquals(Color.GREEN, view.Feedback.getBackground());

    // right % 6 + 1 is the next answer round the six, with 6 wrapping to 1, so it is never the
    // right one.
    checkAnswer(right % 6 + 1);
    assertEquals(right % 6 + 1, model.answerchoice);
    assertEquals("Sorry - please try again.", view.Feedback.getText());
    assertEquals(Color.RED, view.Feedback.getBackground());
  }

  @Test void newChargesClearTheFeedback() throws Exception {
    checkAnswer(rightAnswer(model.q1, model.q2, model.q3) % 6 + 1);
    onEdt(view.newvalues::doClick);
    assertEquals("Look for feedback here", view.Feedback.getText());
    assertEquals(GREY, view.Feedback.getBackground());
    double[] magnitudes = { Math.abs(model.q1), Math.abs(model.q2), Math.abs(model.q3) };
    Arrays.sort(magnitudes);
    // The new charges are expected to be the same three magnitudes in some order, whatever their
    // signs.
    assertTrue(Arrays.equals(new double[] { 1e-4, 2e-4, 3e-4 }, magnitudes));
  }

  @Test void helpButtonAndCloseBoxShowAndHideTheHelp() throws Exception {
    onEdt(view.instructions::doClick);
    assertTrue(view.helpBox.isVisible());
    assertEquals("Hide Help", view.instructions.getText());
    onEdt(view.instructions::doClick);
    assertFalse(view.helpBox.isVisible());
    assertEquals("Show Help", view.instructions.getText());

    onEdt(view.instructions::doClick);
    // The close box sends WINDOW_CLOSING; it is expected to clear helpFlag and restore the label
    // as the button does.
    onEdt(() -> view.helpBox.dispatchEvent(new WindowEvent(view.helpBox, WindowEvent.WINDOW_CLOSING)));
    assertFalse(view.helpBox.isVisible());
    assertFalse(model.helpFlag);
    assertEquals("Show Help", view.instructions.getText());
  }

  @Test void uncheckingDraggablePutsTheChargesBack() throws Exception {
    model.x1 = 1;
    model.y3 = 0;
    onEdt(view.movable::doClick);
    assertFalse(model.movableflag);
    // Unchecking draggable puts every charge back at its start, including the two moved here.
    assertEquals(List.of(-2.0, -2.0, 2.0, -2.0, 0.0, 1.4641), List.of(model.x1, model.y1, model.x2, model.y2, model.x3, model.y3));
  }

  @Test void resetPutsControlsAndModelBack() throws Exception {
    checkAnswer(rightAnswer(model.q1, model.q2, model.q3) % 6 + 1);
    onEdt(() -> { view.instructions.doClick(); view.showlines.doClick(); view.movable.doClick(); });
    // k is changed so that reset is seen to rerun the model's initialization, not only the
    // controls.
    model.k = 1;
    onEdt(view.reset::doClick);
    assertEquals(9.0E9, model.k);
    assertEquals(1, model.answerchoice);
    assertTrue(view.answer1.isSelected());
    assertEquals("Look for feedback here", view.Feedback.getText());
    assertEquals(GREY, view.Feedback.getBackground());
    assertFalse(view.helpBox.isVisible());
    assertEquals("Show Help", view.instructions.getText());
    assertFalse(view.showlines.isSelected() || model.showlinesflag);
    assertTrue(view.movable.isSelected() && model.movableflag);
  }

  @Test void pagesCanBeTurnedOffByName() {
    double force = model.F12x;
    model._setPageEnabled("Cons Page", false);
    model.x1 = 1;
    // With the page off, the update pass no longer recomputes F12x, so it keeps the value from the
    // old x1.
    model._simulation.updateAfterModelAction();
    assertEquals(force, model.F12x);

    assertEquals("_setPageEnabled() warning. Page not found: No Page",
        AppletTest.printed(() -> model._setPageEnabled("No Page", false)));
  }

  @Test void helpPagesFallBackToTheDefaultLocale() {
    // The page table is static and shared by all tests in this JVM. "es" matches exactly, "fr" has
    // no entry and falls back to "default", and an unknown class name gives null.
    Three_Charges._addHtmlPageInfo("Pages", "default", "intro.html", "Intro");
    Three_Charges._addHtmlPageInfo("Pages", "es", "intro_es.html", "Intro");
    Three_Charges._addHtmlPageInfo("Pages", "not a language", "intro_xx.html", "Intro");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertEquals(new HtmlPageInfo(spanish, "intro_es.html", "Intro"), Three_Charges._getHtmlPageClassInfo("Pages", spanish));
    assertEquals(new HtmlPageInfo(LocaleItem.getLocaleItem("default"), "intro.html", "Intro"),
        Three_Charges._getHtmlPageClassInfo("Pages", LocaleItem.getLocaleItem("fr")));
    assertNull(Three_Charges._getHtmlPageClassInfo("No pages", spanish));
  }

  /**
   * Started by closingTheMainWindowEndsTheProgram in a JVM of its own: starts the program, closes
   * its window, and ends with 3 if the program has not ended by then.
   */
  public static void main(String[] args) throws Exception {
    // main returns with the window up; each showing frame then gets the close event a user's click
    // would send.
    Three_Charges.main(args);
    for (Frame frame : Frame.getFrames()) {
      if (frame.isShowing()) onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    }
    // If closing ended the program, the JVM has already exited with the program's own code; only
    // otherwise does it end with 3.
    Thread.sleep(20000);
    System.exit(3);
  }

  @Test void closingTheMainWindowEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Three_ChargesTest.class.getName())
        .inheritIO().start();
    // The wait is bounded, and destroyForcibly stops a child that hangs; exit value 0 means the
    // program ended itself, not through the 3 above.
    boolean ended = program.waitFor(60, TimeUnit.SECONDS);
    if (!ended) program.destroyForcibly();
    assertTrue(ended);
    assertEquals(0, program.exitValue());
  }

  @Test void theScramblersCaseIsTheRightAnswer() {
    for (int i = 0; i < 200; i++) {
      // Repeated 200 times; after every scrambler() call, scramble must equal the answer computed
      // here from the charges it set.
      model.scrambler();
      assertEquals(model.scramble, rightAnswer(model.q1, model.q2, model.q3));
    }
  }

  @Test void aChargesColourFollowsItsSign() {
    model.q1 = 1e-4;
    model.q2 = -1e-4;
    model.q3 = 0;
    model._constraints1();
    // Positive is red, negative blue and zero grey.
    assertEquals(new Color(250, 0, 0), model.colorball1);
    assertEquals(new Color(100, 100, 250), model.colorball2);
    assertEquals(new Color(200, 200, 200), model.colorball3);
  }
}
