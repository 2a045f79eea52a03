/*
 * Dagger factory that delegates to the app component's getDialogHelper and enforces the non-null
 * contract through Preconditions.checkNotNull.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.common.DialogHelper;

/**
 * Supplies DialogHelper to DaggerPopupInjector, asking the captured app component each time get is
 * called.
 */
class PopupDialogHelperProvider2 implements Factory<DialogHelper> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupDialogHelperProvider2(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    // Read from ModuleBuilderThree once; a later change to module.appComponent is not seen, and a
    // null here makes every get throw NullPointerException.
    this.appComponent = module.appComponent;
  }

  @Override
  public final DialogHelper get() {
    return Preconditions.checkNotNull(
        appComponent.getDialogHelper(),
        "Cannot return null from a non-@Nullable component method");
  }
}
