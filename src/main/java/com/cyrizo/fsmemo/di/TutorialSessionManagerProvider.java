/*
 * Supplies SessionManager to DaggerTutorialFragmentComponent by returning getPurchaseComponent
 * from the ZooActivityComponent copied from its ModuleBuilderTwo.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.purchase.SessionManager;

class TutorialSessionManagerProvider implements Factory<SessionManager> {
  private final ZooActivityComponent appComponent;

  final DaggerTutorialFragmentComponent component;
  final ModuleBuilderTwo module;

  TutorialSessionManagerProvider(DaggerTutorialFragmentComponent component, ModuleBuilderTwo module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * The app component is asked on every call; checkNotNull turns a null answer into
   * NullPointerException with the message below.
   */
  @Override
  public final SessionManager get() {
    return Preconditions.checkNotNull(
        appComponent.getPurchaseComponent(),
        "Cannot return null from a non-@Nullable component method");
  }
}
