package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ContentManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

/**
 * Factory for ContentManager backed by the app component from ModuleBuilderOne; each get call asks
 * that component again.
 */
class ContentManagerProvider implements Factory<ContentManager> {
  private final ZooActivityComponent appComponent;

  final DaggerComponentOne component;
  final ModuleBuilderOne module;

  ContentManagerProvider(DaggerComponentOne component, ModuleBuilderOne module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.appComponent;
  }

  @Override
  public final ContentManager get() {
    return Preconditions.checkNotNull(
        appComponent.getContentManager(),
        "Cannot return null from a non-@Nullable component method");
  }
}
