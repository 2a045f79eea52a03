/*
 * Dagger factory that returns the app component's AppPreferences on every get, asking anew each
 * time and rejecting a null result with NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;

/**
 * Feeds both the preferences field and LocaleManagerProvider inside DaggerPopupInjector.
 */
class PopupAppPreferencesProvider2 implements Factory<AppPreferences> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupAppPreferencesProvider2(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    // Copied at construction, so module.appComponent must be set before this provider is made;
    // otherwise every get throws NullPointerException.
    this.appComponent = module.appComponent;
  }

  @Override
  public final AppPreferences get() {
    return Preconditions.checkNotNull(
        appComponent.getAppPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }
}
