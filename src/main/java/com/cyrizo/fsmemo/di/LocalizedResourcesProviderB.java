/*
 * Supplies LocalizedResources for DaggerComponentB by forwarding each get() to getResources() on
 * the builder's ZooActivityComponent, storing no result.
 */
package com.cyrizo.fsmemo.di;

class LocalizedResourcesProviderB implements dagger.internal.Factory<com.cyrizo.fsmemo.app.LocalizedResources> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  LocalizedResourcesProviderB(DaggerComponentB outerComponent, ComponentBuilderC builder) {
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
