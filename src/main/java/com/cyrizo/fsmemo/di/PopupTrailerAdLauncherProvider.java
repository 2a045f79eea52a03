/*
 * Supplies TrailerAdLauncher to DaggerPopupInjector by returning getSettingsComponent from the
 * ZooActivityComponent that its ModuleBuilderThree held when this factory was built.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;

class PopupTrailerAdLauncherProvider implements Factory<TrailerAdLauncher> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupTrailerAdLauncherProvider(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Asked anew on each call; null is never handed on, because checkNotNull throws
   * NullPointerException first.
   */
  @Override
  public final TrailerAdLauncher get() {
    return Preconditions.checkNotNull(
        appComponent.getSettingsComponent(),
        "Cannot return null from a non-@Nullable component method");
  }
}
