/*
 * Backs AppComponentImpl's directoryManagerProvider, whose only consumer there is the ImageSharer
 * members injector; no scoping wrapper is added.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.index.DirectoryManager;

/**
 * Supplies DirectoryManager from the application component's getDirectoryManager(), asked afresh on each
 * get() call.
 */
class DirectoryManagerFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  DirectoryManagerFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once at construction, so ModuleBuilder.appComponent must already be set;
    // reassigning the builder field later does not reach this factory.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (DirectoryManager) dagger.internal.Preconditions.checkNotNull(
        delegate.getDirectoryManager(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
