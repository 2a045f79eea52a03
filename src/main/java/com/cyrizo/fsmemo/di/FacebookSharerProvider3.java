/*
 * Supplies a FacebookSharer to DaggerComponentD from the ZooActivityComponent held by its
 * ModuleBuilderOne. Each get returns what getBillingComponent yields at that moment and throws
 * NullPointerException through checkNotNull if that is null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.FacebookSharer;

class FacebookSharerProvider3 implements Factory<FacebookSharer> {
  private final ZooActivityComponent appComponent;

  final DaggerComponentD component;
  final ModuleBuilderOne module;

  FacebookSharerProvider3(DaggerComponentD component, ModuleBuilderOne module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  @Override
  public final FacebookSharer get() {
    return Preconditions.checkNotNull(
        appComponent.getBillingComponent(),
        "Cannot return null from a non-@Nullable component method");
  }
}
