/*
 * Supplies SessionManager to DaggerComponentD from getPurchaseComponent on the
 * ZooActivityComponent held by its ModuleBuilderOne.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.purchase.SessionManager;

class SessionManagerProvider3 implements Factory<SessionManager> {
  private final ZooActivityComponent appComponent;

  final DaggerComponentD component;
  final ModuleBuilderOne module;

  SessionManagerProvider3(DaggerComponentD component, ModuleBuilderOne module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  /**
   * Each call returns the app component's current answer, or throws NullPointerException if that
   * answer is null.
   */
  @Override
  public final SessionManager get() {
    return Preconditions.checkNotNull(
        appComponent.getPurchaseComponent(),
        "Cannot return null from a non-@Nullable component method");
  }
}
