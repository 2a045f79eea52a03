/*
 * Dagger provider that returns database() from the builder's appModule ViewComponent, throwing
 * NullPointerException when that call yields null.
 */
package com.cyrizo.fsmemo.binding;

class Component1Factory implements dagger.internal.Factory {
  private final ViewComponent viewComponent;

  final Component1Impl component1Impl;

  final Component1Builder component1Builder;

  /**
   * appModule is read once, here, so it must be set on the builder before Component1Impl is
   * constructed.
   */
  Component1Factory(Component1Impl component1, Component1Builder component1Builder) {
    this.component1Impl = component1;
    this.component1Builder = component1Builder;
    this.viewComponent = component1Builder.appModule;
  }

  @Override
  public final Object get() {
    return dagger.internal.Preconditions.checkNotNull(
        viewComponent.database(), "Cannot return null from a non-@Nullable component method");
  }
}
