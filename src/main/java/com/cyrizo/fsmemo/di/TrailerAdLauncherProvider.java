/*
 * Supplies TrailerAdLauncher for DaggerComponentB from the builder's ZooActivityComponent, calling
 * getSettingsComponent() on every get() and storing nothing.
 */
package com.cyrizo.fsmemo.di;

class TrailerAdLauncherProvider implements dagger.internal.Factory<com.cyrizo.fsmemo.app.TrailerAdLauncher> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  TrailerAdLauncherProvider(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.app.TrailerAdLauncher get() {
    // The value comes from getSettingsComponent(); null makes checkNotNull throw
    // NullPointerException.
    return (com.cyrizo.fsmemo.app.TrailerAdLauncher) dagger.internal.Preconditions.checkNotNull(
            this.component.getSettingsComponent(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
