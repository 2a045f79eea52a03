package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;

class PreferencesProviderFactory implements b.a.e_2 {
  final MainComponent component;

  final ComponentBuilder holder;
  private final AppComponent delegate;

  PreferencesProviderFactory(MainComponent component, ComponentBuilder holder) {
    this.component = component;
    this.holder = holder;

    // Captured once, so holder.component must already be set; get() asks it for
    // getAppPreferences() on every call, with no caching.
    this.delegate = holder.component;
  }

  @Override
  public final Object get() {
    return (AppPreferences) b.a.m.a(
        delegate.getAppPreferences(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
