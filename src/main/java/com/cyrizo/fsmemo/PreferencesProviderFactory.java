/*
 * Forwards each get() to the held ZooActivityComponent's getAppPreferences(); when that component
 * is an AppComponentImpl, the call passes on to the application component.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;

class PreferencesProviderFactory implements dagger.internal.Factory {
  final MainComponent component;

  final ComponentBuilder holder;
  private final ZooActivityComponent delegate;

  PreferencesProviderFactory(MainComponent component, ComponentBuilder holder) {
    this.component = component;
    this.holder = holder;

    // Captured once, so ComponentBuilder.component must be set before this factory is constructed.
    this.delegate = holder.component;
  }

  @Override
  public final Object get() {
    return (AppPreferences) dagger.internal.Preconditions.checkNotNull(
        delegate.getAppPreferences(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
