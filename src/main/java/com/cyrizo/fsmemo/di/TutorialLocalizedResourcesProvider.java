/*
 * Supplies LocalizedResources to DaggerTutorialFragmentComponent from getResources on the
 * builder's ZooActivityComponent; the component also passes this provider into
 * LocaleManagerProvider.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.LocalizedResources;

class TutorialLocalizedResourcesProvider implements Factory<LocalizedResources> {
  private final ZooActivityComponent appComponent;

  final DaggerTutorialFragmentComponent component;
  final ModuleBuilderTwo module;

  TutorialLocalizedResourcesProvider(DaggerTutorialFragmentComponent component, ModuleBuilderTwo module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Forwarded on every call; a null reply raises NullPointerException rather than reaching the
   * fragment or the locale manager.
   */
  @Override
  public final LocalizedResources get() {
    return Preconditions.checkNotNull(
        appComponent.getResources(),
        "Cannot return null from a non-@Nullable component method");
  }
}
