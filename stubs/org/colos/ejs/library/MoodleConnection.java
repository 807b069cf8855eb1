/*
 * Stand-in for the simulation runtime library: a plain stand-in for the connection to a Moodle
 * server, which can't be had here. It keeps the applet, the simulation and the server's URL and
 * sends nothing.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;
  private final String url;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
    this.url = applet.getParameter("MoodleURL");
  }
}
