package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ContentManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

class PopupContentManagerProvider implements Factory<ContentManager> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupContentManagerProvider(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    // Captured once; a builder whose appComponent is still null gives a provider that throws on
    // its first get.
    this.appComponent = module.appComponent;
  }

  @Override
  public final ContentManager get() {
    return Preconditions.checkNotNull(
        appComponent.getContentManager(),
        "Cannot return null from a non-@Nullable component method");
  }
}
