/*
 * Supplies the Router2 for DaggerPopupInjector from getRouter on the ZooActivityComponent that its
 * ModuleBuilderThree held at construction.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.ZooActivityComponent;

class PopupContentManagerProvider implements Factory<Router2> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupContentManagerProvider(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Queried on every call, never cached here; a null router throws NullPointerException.
   */
  @Override
  public final Router2 get() {
    return Preconditions.checkNotNull(
        appComponent.getRouter(),
        "Cannot return null from a non-@Nullable component method");
  }
}
