/*
 * Supplies LocalizedResources for DaggerComponentA, where it also feeds the LocaleManager
 * provider, by forwarding each get() to getResources() on the builder's component.
 */
package com.cyrizo.fsmemo.di;

class LocalizedResourcesProvider implements dagger.internal.Factory<com.cyrizo.fsmemo.app.LocalizedResources> {
  final DaggerComponentA outerComponent;
  final ComponentBuilderB builder;

  LocalizedResourcesProvider(DaggerComponentA outerComponent, ComponentBuilderB builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.app.LocalizedResources get() {
    // A null result makes checkNotNull throw NullPointerException with this message.
    return (com.cyrizo.fsmemo.app.LocalizedResources) dagger.internal.Preconditions.checkNotNull(
            this.component.getResources(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
