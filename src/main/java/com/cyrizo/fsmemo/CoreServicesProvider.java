/*
 * Supplies FontCatalog from the ZooActivityComponent that the constructor copies from the builder.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.fonts.FontCatalog;

class CoreServicesProvider implements dagger.internal.Factory<FontCatalog> {
  private final ZooActivityComponent component;
  final AppComponentImpl2 owner;
  final AppComponentBuilder2 module;

  CoreServicesProvider(AppComponentImpl2 owner, AppComponentBuilder2 module) {  
    this.owner = owner;
    this.module = module;
    this.component = module.module;
  }

  @Override
  public final FontCatalog get() {  
    // checkNotNull throws NullPointerException with this message when getFontCatalog returns null,
    // so null never reaches an injected field.
    return (FontCatalog) dagger.internal.Preconditions.checkNotNull(component.getFontCatalog(), "Cannot return null from a non-@Nullable component method");
  }
}
