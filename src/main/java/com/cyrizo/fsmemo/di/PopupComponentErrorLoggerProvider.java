/*
 * A dagger Factory for the ErrorLogger that calls getLogger on the ZooActivityComponent taken from
 * ModuleBuilder, once per get.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class PopupComponentErrorLoggerProvider implements Factory<ErrorLogger> {
  private final ZooActivityComponent component;

  final PopupComponent outer;

  final ModuleBuilder module;

  PopupComponentErrorLoggerProvider(PopupComponent outer, ModuleBuilder module) {
    this.outer = outer;
    this.module = module;
    // Copied once at construction; a later change to module.component does not reach this factory.
    this.component = module.component;
  }

  @Override
  public ErrorLogger get() {
    // A null logger throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(component.getLogger(),
        "Cannot return null from a non-@Nullable component method");
  }
}
