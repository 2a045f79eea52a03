/*
 * Dagger factory that hands out the AppPreferences exposed by the enclosing ZooActivityComponent.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads appComponent from the builder once, at construction; every later get() asks it again.
 */
class AppPreferencesProvider implements Factory<AppPreferences> {
  final DaggerAppComponent component;
  final Builder builder;
  /**
   * Copied from builder.appComponent in the constructor, so the builder must have it set before
   * this provider is built.
   */
  private final ZooActivityComponent appComponent;

  AppPreferencesProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final AppPreferences get() {
    // A null from the component throws NullPointerException with this message rather than reaching
    // the injected class.
    return Preconditions.checkNotNull(appComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method");
  }
}
