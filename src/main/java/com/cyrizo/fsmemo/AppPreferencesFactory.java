/*
 * Feeds AppPreferences to AppComponentImpl's appPreferencesProvider by forwarding each get() to
 * the application component's getAppPreferences(), caching nothing.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.ApplicationComponent;

class AppPreferencesFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  AppPreferencesFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Read once, so ModuleBuilder.appComponent must be set before AppComponentImpl is constructed;
    // a null there surfaces as NullPointerException on the first get().
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (AppPreferences) dagger.internal.Preconditions.checkNotNull(
        delegate.getAppPreferences(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
