/*
 * Supplies SessionManager for DaggerComponentB from the builder's ZooActivityComponent, calling
 * getPurchaseComponent() on every get() and storing nothing.
 */
package com.cyrizo.fsmemo.di;

class SessionManagerProvider2 implements dagger.internal.Factory<com.cyrizo.fsmemo.purchase.SessionManager> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  SessionManagerProvider2(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.purchase.SessionManager get() {
    // The value comes from getPurchaseComponent(); null makes checkNotNull throw
    // NullPointerException.
    return (com.cyrizo.fsmemo.purchase.SessionManager) dagger.internal.Preconditions.checkNotNull(
            this.component.getPurchaseComponent(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
