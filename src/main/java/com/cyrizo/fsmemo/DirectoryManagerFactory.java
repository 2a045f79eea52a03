package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.index.DirectoryManager;

/**
 * Supplies DirectoryManager from the application component's getDatabase(), asked afresh on each
 * get() call.
 */
class DirectoryManagerFactory implements b.a.e_2 {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  DirectoryManagerFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once; a null appComponent only fails at the first get().
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (DirectoryManager) b.a.m.a(
        delegate.getDatabase(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
