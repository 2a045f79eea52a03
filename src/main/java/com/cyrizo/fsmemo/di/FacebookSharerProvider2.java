/*
 * Supplies FacebookSharer for DaggerComponentB from the builder's ZooActivityComponent, calling
 * getBillingComponent() on every get() and caching nothing.
 */
package com.cyrizo.fsmemo.di;

class FacebookSharerProvider2 implements dagger.internal.Factory<com.cyrizo.fsmemo.app.FacebookSharer> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  FacebookSharerProvider2(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.app.FacebookSharer get() {
    // The value comes from getBillingComponent(); a null result makes checkNotNull throw
    // NullPointerException.
    return (com.cyrizo.fsmemo.app.FacebookSharer) dagger.internal.Preconditions.checkNotNull(
            this.component.getBillingComponent(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
