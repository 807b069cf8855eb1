/*
 * Stand-in for the simulation runtime library: the simulation's video tools. The simulation only
 * creates it; no member of it is called.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
