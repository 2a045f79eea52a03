/*
 * Supplies ApiService to DaggerPopupInjector by forwarding to the ZooActivityComponent taken from
 * its ModuleBuilderThree. Each get asks that component again, and a null answer makes checkNotNull
 * throw NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.api.ApiService;

class PopupApiServiceProvider implements Factory<ApiService> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupApiServiceProvider(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  @Override
  public final ApiService get() {
    return Preconditions.checkNotNull(
        appComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method");
  }
}
