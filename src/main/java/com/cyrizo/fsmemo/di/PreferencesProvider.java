/*
 * Supplies AppPreferences for PopupComponent by calling the ZooActivityComponent taken from the
 * ModuleBuilder at construction; get() queries it on every call and throws a NullPointerException
 * on a null result.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class PreferencesProvider implements Factory<AppPreferences> {
  private final ZooActivityComponent component;

  final PopupComponent outer;

  final ModuleBuilder module;

  PreferencesProvider(PopupComponent outer, ModuleBuilder module) {
    this.outer = outer;
    this.module = module;
    this.component = module.component;
  }

  @Override
  public AppPreferences get() {
    return Preconditions.checkNotNull(component.getAppPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }
}
