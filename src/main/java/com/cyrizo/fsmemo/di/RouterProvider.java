/*
 * Supplies the Router2 for PopupComponent from the ZooActivityComponent captured from the
 * ModuleBuilder when constructed, querying it on each get() and rejecting null with a
 * NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.ZooActivityComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RouterProvider implements Factory<Router2> {
  private final ZooActivityComponent component;

  final PopupComponent outer;

  final ModuleBuilder module;

  RouterProvider(PopupComponent outer, ModuleBuilder module) {
    this.outer = outer;
    this.module = module;
    this.component = module.component;
  }

  @Override
  public Router2 get() {
    return Preconditions.checkNotNull(component.getRouter(),
        "Cannot return null from a non-@Nullable component method");
  }
}
