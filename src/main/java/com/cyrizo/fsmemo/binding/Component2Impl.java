/*
 * Injects TabPageFragment members. initialize wraps the builder in a Component2Factory and passes
 * that provider to TabFragmentMembersInjector, and injectTab then delegates to the resulting
 * injector. The provider is created first because create receives the field's current value.
 */
package com.cyrizo.fsmemo.binding;

import javax.inject.Provider;

public final class Component2Impl implements TabFragmentInjectable {
  private Provider<com.cyrizo.fsmemo.callbacks.injection.ActivityMembers> tabProvider;

  private dagger.MembersInjector<TabPageFragment> tabInjector;

  Component2Impl(Component2Builder builder, byte unused) {
    this(builder);
  }

  private Component2Impl(Component2Builder builder) {
    // Asserts run only when enabled; otherwise a null builder fails later, when the factory reads
    // appModule.
    assert builder != null;
    initialize(builder);
  }

  public static Component2Builder builder() {
    return new Component2Builder((byte) 0);
  }

  private void initialize(final Component2Builder builder) {

    this.tabProvider =
        new Component2Factory(this, builder);

    this.tabInjector = TabFragmentMembersInjector.create(tabProvider);
  }

  @Override
  public final void injectTab(TabPageFragment fragment) {
    tabInjector.injectMembers(fragment);
  }

}
