/*
 * Feeds AppComponentImpl's metadataIndexProvider, used by the ZooActivity members injector and
 * getMetadataIndex(), by asking the application component's getMetadataIndex() on every get().
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.index.MetadataIndex;

class MetadataIndexFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  MetadataIndexFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once; ModuleBuilder.appComponent must already be set.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (MetadataIndex) dagger.internal.Preconditions.checkNotNull(
        delegate.getMetadataIndex(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
