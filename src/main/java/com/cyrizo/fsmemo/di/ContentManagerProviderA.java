/*
 * Supplies Router2 for DaggerPopupComponent by calling getRouter() on the builder's
 * ZooActivityComponent on every get(), with no caching here.
 */
package com.cyrizo.fsmemo.di;

class ContentManagerProviderA implements dagger.internal.Factory<com.cyrizo.fsmemo.Router2> {
  final DaggerPopupComponent outerComponent;
  final ComponentBuilderA builder;

  ContentManagerProviderA(DaggerPopupComponent outerComponent, ComponentBuilderA builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.Router2 get() {
    // A null router makes checkNotNull throw NullPointerException carrying this message.
    return (com.cyrizo.fsmemo.Router2) dagger.internal.Preconditions.checkNotNull(
            this.component.getRouter(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
