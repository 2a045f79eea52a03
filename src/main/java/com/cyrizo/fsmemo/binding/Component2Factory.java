/*
 * Dagger provider that returns database() from the builder's appModule ViewComponent, throwing
 * NullPointerException when that call yields null.
 */
package com.cyrizo.fsmemo.binding;

class Component2Factory implements dagger.internal.Factory {
  private final ViewComponent viewComponent;

  final Component2Impl component2Impl;

  final Component2Builder component2Builder;

  /**
   * appModule is read once, here, so it must be set on the builder before Component2Impl is
   * constructed.
   */
  Component2Factory(Component2Impl component2, Component2Builder component2Builder) {
    this.component2Impl = component2;
    this.component2Builder = component2Builder;
    this.viewComponent = component2Builder.appModule;
  }

  @Override
  public final Object get() {
    return dagger.internal.Preconditions.checkNotNull(
        viewComponent.database(), "Cannot return null from a non-@Nullable component method");
  }
}
