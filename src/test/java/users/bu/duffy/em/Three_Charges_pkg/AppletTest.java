/*
 * Runs the simulation as an applet in three ways and checks where its controls end up: inside a
 * frame that plays the web page, with no frame at all, and as a model pane that another program
 * puts in its own frame. parameters() gives the applet a stub that answers from a map, and tests
 * that start the applet call it before init(), which reads the parameters through that stub.
 * printed() captures what init() writes, and find() searches a component tree by text.
 */
package users.bu.duffy.em.Three_Charges_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The simulation inside an applet, inside another program's frame, and its start options. */
@SuppressWarnings("removal")
class AppletTest {
  JFrame page = new JFrame();
  Three_ChargesApplet applet = new Three_ChargesApplet();

  /**
   * Only a test that ran init() has a model to stop; the model-pane test never starts the applet.
   */
  @AfterEach void close() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      if (applet._model != null) applet.stop();
      page.dispose();
    });
  }

  /** Gives the applet the parameters a web page would. */
  void parameters(Map<String, String> parameters) throws Exception {
    URL codeBase = new URL("file:/page/");
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
  }

  Three_ChargesView view() { return ((Three_Charges) applet._model)._view; }

  /** What the block printed on standard output. */
  static String printed(Runnable block) {
    // The real stream is kept so the finally block puts it back even when the block throws; trim
    // drops the line end, so one printed line compares as "MoodleURL = null".
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try { block.run(); }
    finally { System.setOut(out); }
    return printed.toString().trim();
  }

  @Test void inAPageTheAppletShowsTheSimulationInsteadOfItsMainWindow() throws Exception {
    parameters(Map.of());
    page.add(applet);
    page.setSize(696, 548);
    page.setVisible(true);
    applet.init();
    page.validate();
    // In a frame, the main window itself stays hidden while its controls, such as Check Answer,
    // sit under the applet.
    assertFalse(view().MainWindow.isShowing());
    assertTrue(view().checkanswer.isShowing());
    assertTrue(SwingUtilities.isDescendingFrom(view().checkanswer, applet));

    SwingUtilities.invokeAndWait(view().instructions::doClick);
    assertTrue(view().helpBox.isShowing());
    // stop() is expected to dispose the help box, not only hide it: isDisplayable turns false only
    // once the native window is gone.
    applet.stop();
    assertFalse(view().helpBox.isDisplayable());
  }

  @Test void withoutAPageTheMainWindowIsCapturedAndNeverShows() throws Exception {
    parameters(Map.of());
    applet.init();
    // With no frame around it, the applet holds the main window's content pane, and Reset, which
    // resets the view, must not bring the window up again.
    assertSame(view().getComponent("MainWindow"), applet.getContentPane());
    SwingUtilities.invokeAndWait(view().reset::doClick);
    assertFalse(view().MainWindow.isVisible());
  }

  @Test void aMoodleURLMakesTheConnection() throws Exception {
    // eMersion is a protected field of Simulation with no getter, so reflection reads it on the
    // applet's simulation.
    Field connection = Simulation.class.getDeclaredField("eMersion");
    connection.setAccessible(true);
    parameters(Map.of("MoodleURL", "http://localhost/moodle"));
    assertEquals("MoodleURL = http://localhost/moodle", printed(applet::init));
    assertTrue(connection.get(applet._simulation) instanceof MoodleConnection);

    // The first applet is stopped here because close() only stops the applet the field holds at
    // the end.
    applet.stop();
    applet = new Three_ChargesApplet();
    parameters(Map.of());
    assertEquals("MoodleURL = null", printed(applet::init));
    assertNull(connection.get(applet._simulation));
  }

  /** The component under the container with this text. */
  static <T extends Component> T find(Container container, Class<T> type, String text) {
    // Depth-first, so a match inside an earlier child wins over later siblings. The text is read
    // only after the type matches, so the cast to JTextComponent is reached only for types that
    // are not buttons, such as JTextField.
    for (Component component : container.getComponents()) {
      if (type.isInstance(component) && text.equals(component instanceof AbstractButton
          ? ((AbstractButton) component).getText() : ((JTextComponent) component).getText())) return type.cast(component);
      if (component instanceof Container) {
        T found = find((Container) component, type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test void anotherProgramShowsTheModelPaneAndItsButtonsWork() throws Exception {
    JComponent pane = Three_Charges.getModelPane(new String[0], page);
    page.setContentPane(pane);
    page.setSize(696, 525);
    page.setVisible(true);
    JTextField feedback = find(pane, JTextField.class, "Look for feedback here");
    AbstractButton help = find(pane, AbstractButton.class, "Show Help");
    SwingUtilities.invokeAndWait(() -> { find(pane, AbstractButton.class, "Check Answer").doClick(); help.doClick(); });
    assertNotEquals("Look for feedback here", feedback.getText());
    assertEquals("Hide Help", help.getText());
    SwingUtilities.invokeAndWait(help::doClick);
    // Once help is hidden again, the page is the only frame showing: the model pane did not open
    // the main window as a frame of its own.
    assertEquals(List.of(page), Arrays.stream(Frame.getFrames()).filter(Component::isShowing).collect(Collectors.toList()));
  }

  @Test void startOptionsSetTheLookAndFeel() throws Exception {
    try {
      assertTrue(Three_Charges._common_initialization(new String[] { "-_lookAndFeel", "Nimbus" }));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      Three_Charges._common_initialization(new String[] { "-_doNotDecorateWindows", "-_lookAndFeel", "Metal" });
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // Without a name after it, the option is ignored and the program still starts.
      assertTrue(Three_Charges._common_initialization(new String[] { "-_lookAndFeel" }));
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
    }
    finally {
      // The look and feel and the decoration flag are JVM-wide, so they are put back for the tests
      // that follow.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
