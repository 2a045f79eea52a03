/*
 * Dagger factory that builds a new LocaleManager on every get(), taking AppPreferences and
 * LocalizedResources from their providers at that moment.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;

import javax.inject.Provider;

public final class LocaleManagerProvider implements dagger.internal.Factory<LocaleManager> {
  private final Provider<AppPreferences> settingsProvider;

  @Override
  public final LocaleManager get() {
    return new LocaleManager(settingsProvider.get(), preferencesProvider.get());
  }

  private final Provider<LocalizedResources> preferencesProvider;

  private LocaleManagerProvider(Provider<AppPreferences> settingsProvider, Provider<LocalizedResources> preferencesProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider is
    // accepted here and shows up as a NullPointerException in get().
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static dagger.internal.Factory<LocaleManager> create(Provider<AppPreferences> settingsProvider, Provider<LocalizedResources> preferencesProvider) {  
    return new LocaleManagerProvider(settingsProvider, preferencesProvider);
  }
}
