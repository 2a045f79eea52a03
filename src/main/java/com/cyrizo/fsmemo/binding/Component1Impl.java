/*
 * Injects ItemTabFragment members. initialize wraps the builder in a Component1Factory and passes
 * that provider to TabPagerInjector, and inject then delegates to the resulting injector. The
 * provider is created first because create receives the field's current value.
 */
package com.cyrizo.fsmemo.binding;

import javax.inject.Provider;

public final class Component1Impl implements ItemTabComponent {
  private Provider<com.cyrizo.fsmemo.callbacks.injection.ActivityMembers> editorProvider;

  private dagger.MembersInjector<ItemTabFragment> editorInjector;

  Component1Impl(Component1Builder builder, byte unused) {
    this(builder);
  }

  private Component1Impl(Component1Builder builder) {
    // Asserts run only when enabled; otherwise a null builder fails later, when the factory reads
    // appModule.
    assert builder != null;
    initialize(builder);
  }

  public static Component1Builder builder() {
    return new Component1Builder((byte) 0);
  }

  private void initialize(final Component1Builder builder) {

    this.editorProvider =
        new Component1Factory(this, builder);

    this.editorInjector = TabPagerInjector.create(editorProvider);
  }

  @Override
  public final void inject(ItemTabFragment fragment) {
    editorInjector.injectMembers(fragment);
  }

}
