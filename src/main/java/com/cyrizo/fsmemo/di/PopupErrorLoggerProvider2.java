/*
 * A dagger Factory for the ErrorLogger that calls getLogger on the ZooActivityComponent taken from
 * ModuleBuilderThree, once per get.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

class PopupErrorLoggerProvider2 implements Factory<ErrorLogger> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupErrorLoggerProvider2(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    // Copied once at construction; a later change to module.appComponent does not reach this
    // factory.
    this.appComponent = module.appComponent;
  }

  @Override
  public final ErrorLogger get() {
    // If the component returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        appComponent.getLogger(),
        "Cannot return null from a non-@Nullable component method");
  }
}
