/*
 * A dagger Factory for AppPreferences that delegates to the ZooActivityComponent held by the
 * builder, asking that component again on every get rather than keeping the first result.
 */
package com.cyrizo.fsmemo.di;

class AppPreferencesProviderA implements dagger.internal.Factory<com.cyrizo.fsmemo.app.AppPreferences> {
  final DaggerComponentA outerComponent;
  final ComponentBuilderB builder;

  AppPreferencesProviderA(DaggerComponentA outerComponent, ComponentBuilderB builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // The component reference is copied once here, so a later change to builder.component does
      // not reach this factory.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.app.AppPreferences get() {
    // A null from the component throws NullPointerException with this message instead of being
    // injected.
    return (com.cyrizo.fsmemo.app.AppPreferences) dagger.internal.Preconditions.checkNotNull(
            this.component.getAppPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
