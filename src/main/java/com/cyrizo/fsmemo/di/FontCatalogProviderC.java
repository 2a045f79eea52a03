/*
 * A dagger Factory for FontCatalog that calls getFontCatalog on the ZooActivityComponent held by
 * the builder, once per get, without keeping the result.
 */
package com.cyrizo.fsmemo.di;

class FontCatalogProviderC implements dagger.internal.Factory<com.cyrizo.fsmemo.app.fonts.FontCatalog> {
  final DaggerComponentC outerComponent;
  final ComponentBuilderD builder;

  FontCatalogProviderC(DaggerComponentC outerComponent, ComponentBuilderD builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // The component reference is copied once here, so a later change to builder.component does
      // not reach this factory.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.app.fonts.FontCatalog get() {
    // A null catalog throws NullPointerException carrying this message.
    return (com.cyrizo.fsmemo.app.fonts.FontCatalog) dagger.internal.Preconditions.checkNotNull(
            this.component.getFontCatalog(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
