/*
 * Dagger provider that returns database() from the builder's appModule ViewComponent, throwing
 * NullPointerException when that call yields null.
 */
package com.cyrizo.fsmemo.binding;

class Component3Factory implements dagger.internal.Factory {
  private final ViewComponent viewComponent;

  final Component3Impl component3Impl;

  final Component3Builder component3Builder;

  /**
   * appModule is read once, here, so it must be set on the builder before Component3Impl is
   * constructed.
   */
  Component3Factory(Component3Impl component3, Component3Builder component3Builder) {
    this.component3Impl = component3;
    this.component3Builder = component3Builder;
    this.viewComponent = component3Builder.appModule;
  }

  @Override
  public final Object get() {
    return dagger.internal.Preconditions.checkNotNull(
        viewComponent.database(), "Cannot return null from a non-@Nullable component method");
  }
}
