/*
 * Stand-in for the simulation runtime library: the tool that data is sent to for analysis. It only
 * keeps the tool that is set.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
