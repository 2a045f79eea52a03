/*
 * Supplies the Router2 to DaggerTutorialFragmentComponent by forwarding to getRouter on the
 * ZooActivityComponent held by its ModuleBuilderTwo.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.ZooActivityComponent;

class TutorialContentManagerProvider implements Factory<Router2> {
  private final ZooActivityComponent appComponent;

  final DaggerTutorialFragmentComponent component;
  final ModuleBuilderTwo module;

  TutorialContentManagerProvider(DaggerTutorialFragmentComponent component, ModuleBuilderTwo module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Asked on every call rather than cached; a null router is rejected by checkNotNull with
   * NullPointerException.
   */
  @Override
  public final Router2 get() {
    return Preconditions.checkNotNull(
        appComponent.getRouter(),
        "Cannot return null from a non-@Nullable component method");
  }
}
