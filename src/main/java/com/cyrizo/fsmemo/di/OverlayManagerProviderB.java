/*
 * Supplies OverlayManager for DaggerComponentC by forwarding each get() to getOverlayManager() on
 * the builder's ZooActivityComponent, storing no result.
 */
package com.cyrizo.fsmemo.di;

class OverlayManagerProviderB implements dagger.internal.Factory<com.cyrizo.fsmemo.OverlayManager> {
  final DaggerComponentC outerComponent;
  final ComponentBuilderD builder;

  OverlayManagerProviderB(DaggerComponentC outerComponent, ComponentBuilderD builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.OverlayManager get() {
    // A null manager makes checkNotNull throw NullPointerException with this message.
    return (com.cyrizo.fsmemo.OverlayManager) dagger.internal.Preconditions.checkNotNull(
            this.component.getOverlayManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
