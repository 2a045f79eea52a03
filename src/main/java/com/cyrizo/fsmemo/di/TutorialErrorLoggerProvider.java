/*
 * Supplies ErrorLogger to DaggerTutorialFragmentComponent by delegating to getLogger on the
 * ZooActivityComponent copied from its ModuleBuilderTwo.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

class TutorialErrorLoggerProvider implements Factory<ErrorLogger> {
  private final ZooActivityComponent appComponent;

  final DaggerTutorialFragmentComponent component;
  final ModuleBuilderTwo module;

  TutorialErrorLoggerProvider(DaggerTutorialFragmentComponent component, ModuleBuilderTwo module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Each call asks the app component again; when it returns null, checkNotNull throws
   * NullPointerException with the message below.
   */
  @Override
  public final ErrorLogger get() {
    return Preconditions.checkNotNull(
        appComponent.getLogger(),
        "Cannot return null from a non-@Nullable component method");
  }
}
