/*
 * A dagger Factory for OverlayManager that calls getOverlayManager on the ZooActivityComponent
 * held by the builder, once per get, without keeping the result.
 */
package com.cyrizo.fsmemo.di;

class PopupOverlayManagerProvider implements dagger.internal.Factory<com.cyrizo.fsmemo.OverlayManager> {
  final DaggerPopupComponent outerComponent;
  final ComponentBuilderA builder;

  PopupOverlayManagerProvider(DaggerPopupComponent outerComponent, ComponentBuilderA builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // The component reference is copied once here, so a later change to builder.component does
      // not reach this factory.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.OverlayManager get() {
    // A null manager throws NullPointerException carrying this message.
    return (com.cyrizo.fsmemo.OverlayManager) dagger.internal.Preconditions.checkNotNull(
            this.component.getOverlayManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
