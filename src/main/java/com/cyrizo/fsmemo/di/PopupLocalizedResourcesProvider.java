/*
 * Supplies LocalizedResources to DaggerPopupInjector by forwarding to getResources on the
 * ZooActivityComponent copied from its ModuleBuilderThree.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.LocalizedResources;

class PopupLocalizedResourcesProvider implements Factory<LocalizedResources> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupLocalizedResourcesProvider(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    // Copied once here; if the builder's appComponent was still null, the failure appears only
    // when get is first called.
    this.appComponent = module.appComponent;
  }

  @Override
  public final LocalizedResources get() {
    return Preconditions.checkNotNull(
        appComponent.getResources(),
        "Cannot return null from a non-@Nullable component method");
  }
}
