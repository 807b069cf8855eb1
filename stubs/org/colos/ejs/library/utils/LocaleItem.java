/*
 * Stand-in for the simulation runtime library: a language the simulation can show its texts in.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * The id "default" gives the default item, whose texts are the program's own; a language id
 * (es, fr_FR, ...) gives the item of that locale; any other id gives null. Two items are equal when
 * their locales are.
 */
public class LocaleItem {
  private static final String DEFAULT_ID = "default";
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  public static LocaleItem getLocaleItem(String id) {
    if (DEFAULT_ID.equals(id)) return new LocaleItem(Locale.ROOT);
    if (id == null) return null;
    String[] parts = id.split("_");
    if (parts.length > 2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    if (parts.length == 1) return new LocaleItem(new Locale(parts[0]));
    if (!Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
    return new LocaleItem(new Locale(parts[0], parts[1]));
  }

  public Locale getLocale() { return locale; }

  public boolean isDefaultItem() { return locale.equals(Locale.ROOT); }

  @Override public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale);
  }

  @Override public int hashCode() { return locale.hashCode(); }
}
