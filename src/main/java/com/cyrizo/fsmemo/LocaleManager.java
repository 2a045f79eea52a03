/*
 * Reads and changes the app locale: setLocale stores the choice in AppPreferences and applies it
 * to LocalizedResources, and getLocale parses the resource_locale string back into a Locale.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.app.Androids;

import java.util.Locale;

import javax.inject.Inject;

public class LocaleManager {
  private final AppPreferences settings;
  public final LocalizedResources preferences;

  @Inject LocaleManager(AppPreferences settings, LocalizedResources preferences) {
    this.settings = settings;
    this.preferences = preferences;
  }

  public final void setLocale(final Locale locale) {
    String defLang = preferences.getStringForLocale(locale, R.string.resource_locale);
    String systemLang = preferences.getStringForLocale(null, R.string.resource_locale);
    // If the chosen locale resolves resource_locale to the same string as the null lookup, null is
    // stored and applied instead of the locale.
    final boolean defaultLocale = defLang.equals(systemLang);
    settings.prefs.put("locale", defaultLocale ? null : locale);
    synchronized (preferences.lock) {
      preferences.locale = defaultLocale ? null : locale;
      preferences.setLocale(defaultLocale ? null : locale);
    }
  }

  public final Locale getLocale() {
    return Androids.parseLocale(preferences.getString(R.string.resource_locale));
  }
}
