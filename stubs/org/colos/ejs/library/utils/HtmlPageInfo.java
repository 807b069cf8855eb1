/*
 * Stand-in for the simulation runtime library: a help page of the simulation in one language.
 * Two are equal when their locale item, page file and page name are.
 */
package org.colos.ejs.library.utils;

import java.util.Objects;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String fileName;
  private final String pageName;

  public HtmlPageInfo(LocaleItem localeItem, String fileName, String pageName) {
    this.localeItem = localeItem;
    this.fileName = fileName;
    this.pageName = pageName;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  @Override public boolean equals(Object other) {
    if (!(other instanceof HtmlPageInfo)) return false;
    HtmlPageInfo page = (HtmlPageInfo) other;
    return localeItem.equals(page.localeItem) && Objects.equals(fileName, page.fileName) && Objects.equals(pageName, page.pageName);
  }

  @Override public int hashCode() { return Objects.hash(localeItem, fileName, pageName); }
}
