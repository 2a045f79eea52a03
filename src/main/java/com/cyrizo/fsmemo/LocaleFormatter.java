/*
 * Guava Function that maps a Locale to the resource_locale string as LocalizedResources resolves
 * it for that locale; an input that is not a Locale makes the cast throw ClassCastException.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.LocalizedResources;

import java.util.Locale;

public final class LocaleFormatter implements com.google.common.base.Function {
  private final LocalizedResources preferences;

  private LocaleFormatter(LocalizedResources preferences) {
    this.preferences = preferences;
  }

  public static com.google.common.base.Function create(LocalizedResources preferences) {
    return new LocaleFormatter(preferences);
  }

  @Override public final Object apply(Object from) {
    return preferences.getStringForLocale((Locale) from, R.string.resource_locale);
  }
}
