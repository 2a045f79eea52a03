/*
 * A dagger Factory that supplies AppPreferences by calling the ZooActivityComponent taken from
 * ModuleBuilderOne, once per get.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;

class AppPreferencesProviderC implements Factory<AppPreferences> {
  private final ZooActivityComponent appComponent;

  final DaggerComponentD component;
  final ModuleBuilderOne module;

  AppPreferencesProviderC(DaggerComponentD component, ModuleBuilderOne module) {
    this.component = component;
    this.module = module;
    // Read from the module once at construction, so a later change to module.appComponent does not
    // reach this factory.
    this.appComponent = module.appComponent;
  }

  @Override
  public final AppPreferences get() {
    // If the component returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        appComponent.getAppPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }
}
