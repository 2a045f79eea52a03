/*
 * Supplies TrailerAdLauncher to DaggerComponentD by returning getSettingsComponent from the
 * ZooActivityComponent taken from its ModuleBuilderOne.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.TrailerAdLauncher;

class TrailerAdLauncherProvider2 implements Factory<TrailerAdLauncher> {
  private final ZooActivityComponent appComponent;

  final DaggerComponentD component;
  final ModuleBuilderOne module;

  TrailerAdLauncherProvider2(DaggerComponentD component, ModuleBuilderOne module) {
    this.component = component;
    this.module = module;
    // Read once at construction, so the builder must have its app component before this factory is
    // made; a later change is not seen.
    this.appComponent = module.appComponent;
  }

  @Override
  public final TrailerAdLauncher get() {
    return Preconditions.checkNotNull(
        appComponent.getSettingsComponent(),
        "Cannot return null from a non-@Nullable component method");
  }
}
