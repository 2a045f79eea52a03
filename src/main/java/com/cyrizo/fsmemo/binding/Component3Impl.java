/*
 * Injects StylingTabFragment members. initialize wraps the builder in a Component3Factory and
 * passes that provider to StylingTabMembersInjector, and inject then delegates to the resulting
 * injector. The provider is created first because create receives the field's current value.
 */
package com.cyrizo.fsmemo.binding;

import javax.inject.Provider;

public final class Component3Impl implements StylingInjector {
  private Provider<com.cyrizo.fsmemo.callbacks.injection.ActivityMembers> stylingProvider;

  private dagger.MembersInjector<StylingTabFragment> stylingInjector;

  Component3Impl(Component3Builder builder, byte unused) {
    this(builder);
  }

  private Component3Impl(Component3Builder builder) {
    // Asserts run only when enabled; otherwise a null builder fails later, when the factory reads
    // appModule.
    assert builder != null;
    initialize(builder);
  }

  public static Component3Builder builder() {
    return new Component3Builder((byte) 0);
  }

  private void initialize(final Component3Builder builder) {

    this.stylingProvider =
        new Component3Factory(this, builder);

    this.stylingInjector = StylingTabMembersInjector.create(stylingProvider);
  }

  @Override
  public final void inject(StylingTabFragment fragment) {
    stylingInjector.injectMembers(fragment);
  }

}
