/*
 * Supplies SessionManager to DaggerPopupInjector by returning what getPurchaseComponent on the
 * builder's ZooActivityComponent yields.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.purchase.SessionManager;

class PopupSessionManagerProvider implements Factory<SessionManager> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupSessionManagerProvider(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * The app component is asked on every call; a null reply makes checkNotNull throw
   * NullPointerException with the message below.
   */
  @Override
  public final SessionManager get() {
    return Preconditions.checkNotNull(
        appComponent.getPurchaseComponent(),
        "Cannot return null from a non-@Nullable component method");
  }
}
