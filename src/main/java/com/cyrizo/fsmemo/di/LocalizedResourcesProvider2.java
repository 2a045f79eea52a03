/*
 * Supplies LocalizedResources to DaggerComponentD by delegating to getResources on the
 * ZooActivityComponent taken from its ModuleBuilderOne.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.LocalizedResources;

class LocalizedResourcesProvider2 implements Factory<LocalizedResources> {
  private final ZooActivityComponent appComponent;

  final DaggerComponentD component;
  final ModuleBuilderOne module;

  LocalizedResourcesProvider2(DaggerComponentD component, ModuleBuilderOne module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Asks the app component anew on every call; a null reply is rejected with NullPointerException
   * rather than passed on to the injected class.
   */
  @Override
  public final LocalizedResources get() {
    return Preconditions.checkNotNull(
        appComponent.getResources(),
        "Cannot return null from a non-@Nullable component method");
  }
}
