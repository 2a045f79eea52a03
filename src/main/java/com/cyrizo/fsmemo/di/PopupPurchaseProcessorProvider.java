/*
 * Supplies PurchaseProcessor to DaggerPopupInjector from the ZooActivityComponent held by its
 * ModuleBuilderThree. Every get calls getPurchaseProcessor again, and a null result makes
 * checkNotNull throw NullPointerException instead of injecting null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;

class PopupPurchaseProcessorProvider implements Factory<PurchaseProcessor> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupPurchaseProcessorProvider(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  @Override
  public final PurchaseProcessor get() {
    return Preconditions.checkNotNull(
        appComponent.getPurchaseProcessor(),
        "Cannot return null from a non-@Nullable component method");
  }
}
