/*
 * Dagger factory supplying MetadataIndex from the app component held by ModuleBuilderThree; the
 * index is fetched on every get, not cached, so each injection gets whatever the component returns
 * at that moment.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.index.MetadataIndex;

class PopupMetadataIndexProvider2 implements Factory<MetadataIndex> {
  private final ZooActivityComponent appComponent;

  final DaggerPopupInjector component;
  final ModuleBuilderThree module;

  PopupMetadataIndexProvider2(DaggerPopupInjector component, ModuleBuilderThree module) {
    this.component = component;
    this.module = module;
    // Captured at construction; ModuleBuilderThree.appComponent must be set first, or every get
    // throws NullPointerException.
    this.appComponent = module.appComponent;
  }

  @Override
  public final MetadataIndex get() {
    // checkNotNull throws NullPointerException with this message when the component returns null,
    // so a missing index fails at injection rather than later.
    return Preconditions.checkNotNull(
        appComponent.getMetadataIndex(),
        "Cannot return null from a non-@Nullable component method");
  }
}
