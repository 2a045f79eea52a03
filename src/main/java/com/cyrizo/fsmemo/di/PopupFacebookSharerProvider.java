/*
 * Supplies a FacebookSharer to DaggerPopupInjector by returning what getBillingComponent on the
 * builder's ZooActivityComponent yields.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.FacebookSharer;

class PopupFacebookSharerProvider implements Factory<FacebookSharer> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupFacebookSharerProvider(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Each call goes back to the app component; when it returns null, checkNotNull throws
   * NullPointerException with the message below.
   */
  @Override
  public final FacebookSharer get() {
    return Preconditions.checkNotNull(
        appComponent.getBillingComponent(),
        "Cannot return null from a non-@Nullable component method");
  }
}
