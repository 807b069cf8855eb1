/*
 * Stand-in for the simulation runtime library: the translations of a simulation's texts, read from
 * the resource bundle of the given base name.
 */
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String baseName;

  public TranslatorResourceUtil(String baseName) { this.baseName = baseName; }

  /** The text of the key in the item's language, or the default when there is none. */
  public String translate(String key, LocaleItem item, String defaultValue) {
    try { return ResourceBundle.getBundle(baseName, item.getLocale()).getString(key); }
    catch (MissingResourceException exception) { return defaultValue; }
  }
}
