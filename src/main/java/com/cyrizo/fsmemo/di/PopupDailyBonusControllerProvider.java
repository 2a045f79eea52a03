/*
 * Supplies DailyBonusController to DaggerPopupInjector by delegating to the ZooActivityComponent
 * stored in its ModuleBuilderThree. The reference is copied in the constructor, so the builder
 * must carry its app component before this factory is created.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.DailyBonusController;
import com.cyrizo.fsmemo.ZooActivityComponent;

class PopupDailyBonusControllerProvider implements Factory<DailyBonusController> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupDailyBonusControllerProvider(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Null replies raise NullPointerException.
   */
  @Override
  public final DailyBonusController get() {
    return Preconditions.checkNotNull(
        appComponent.getDailyBonusController(),
        "Cannot return null from a non-@Nullable component method");
  }
}
