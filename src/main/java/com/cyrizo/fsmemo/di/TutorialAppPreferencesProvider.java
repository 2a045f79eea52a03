/*
 * Supplies AppPreferences to DaggerTutorialFragmentComponent from getAppPreferences on the
 * ZooActivityComponent stored in its ModuleBuilderTwo. LocaleManager is also built from this
 * provider, so both bindings rely on the same app component.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;

class TutorialAppPreferencesProvider implements Factory<AppPreferences> {
  private final ZooActivityComponent appComponent;

  final DaggerTutorialFragmentComponent component;
  final ModuleBuilderTwo module;

  TutorialAppPreferencesProvider(DaggerTutorialFragmentComponent component, ModuleBuilderTwo module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Null results throw NullPointerException.
   */
  @Override
  public final AppPreferences get() {
    return Preconditions.checkNotNull(
        appComponent.getAppPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }
}
