/*
 * Plays the part of the web page that holds Three_ChargesApplet, and no more: it puts the applet
 * in a frame with its parameters, calls init() and start(), and calls stop() and destroy() when
 * the frame closes.
 *
 *   java -cp target/three-charges-1.0.jar examples/AppletPage.java [locale] [MoodleURL]
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.bu.duffy.em.Three_Charges_pkg.Three_Charges;
import users.bu.duffy.em.Three_Charges_pkg.Three_ChargesApplet;

@SuppressWarnings("removal")
public class AppletPage {
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<>();
    if (args.length > 0) parameters.put("locale", args[0]);
    if (args.length > 1) parameters.put("MoodleURL", args[1]);
    URL codeBase = new File(".").getAbsoluteFile().toURI().toURL();

    Three_ChargesApplet applet = new Three_ChargesApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.setPreferredSize(Three_Charges._getEjsAppletDimension());

    JFrame page = new JFrame("Three_ChargesApplet");
    page.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    page.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    page.add(applet);
    page.pack();
    page.setVisible(true);
    applet.init();
    applet.start();
    page.validate();
  }
}
