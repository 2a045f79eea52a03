/*
 * Supplies LocalizedResources for DaggerComponentC by forwarding each get() to getResources() on
 * the builder's ZooActivityComponent, storing no result.
 */
package com.cyrizo.fsmemo.di;

class LocalizedResourcesProviderC implements dagger.internal.Factory<com.cyrizo.fsmemo.app.LocalizedResources> {
  final DaggerComponentC outerComponent;
  final ComponentBuilderD builder;

  LocalizedResourcesProviderC(DaggerComponentC outerComponent, ComponentBuilderD builder) {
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
