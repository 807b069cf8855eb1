/*
 * Stand-in for the simulation runtime library: the paths where the program looks for its
 * resources.
 */
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();
  private static final List<String> appletSearchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) {
    if (!appletSearchPaths.contains(path)) appletSearchPaths.add(path);
  }
}
