/*
 * Supplies AppPreferences for DaggerComponentB by forwarding each get() to getAppPreferences() on
 * the ZooActivityComponent taken from the builder, storing no result of its own.
 */
package com.cyrizo.fsmemo.di;

class AppPreferencesProviderB implements dagger.internal.Factory<com.cyrizo.fsmemo.app.AppPreferences> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  AppPreferencesProviderB(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Read once here, so builder.component must already be set; later changes to the builder are
      // not seen by this provider.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.app.AppPreferences get() {
    // If the component returns null, checkNotNull throws NullPointerException with this message
    // rather than handing null to the injector.
    return (com.cyrizo.fsmemo.app.AppPreferences) dagger.internal.Preconditions.checkNotNull(
            this.component.getAppPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
