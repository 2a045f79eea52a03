/*
 * A dagger Factory for Router2 that calls getRouter on the ZooActivityComponent taken from
 * ModuleBuilderOne, anew on each get.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.ZooActivityComponent;

class ContentManagerProviderD implements Factory<Router2> {
  private final ZooActivityComponent appComponent;

  final DaggerComponentD component;
  final ModuleBuilderOne module;

  ContentManagerProviderD(DaggerComponentD component, ModuleBuilderOne module) {
    this.component = component;
    this.module = module;
    // Copied once here; a later change to module.appComponent does not reach this factory.
    this.appComponent = module.appComponent;
  }

  @Override
  public final Router2 get() {
    // A null router throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        appComponent.getRouter(),
        "Cannot return null from a non-@Nullable component method");
  }
}
