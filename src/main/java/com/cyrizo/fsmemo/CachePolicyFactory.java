package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.app.LocalizedResources;

/**
 * Supplies LocalizedResources from the application component's getLocalizedResources(), asked
 * afresh on each get() call.
 */
class CachePolicyFactory implements b.a.e_2 {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  CachePolicyFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once; later changes to moduleBuilder.appComponent are not seen.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (LocalizedResources) b.a.m.a(
        delegate.getLocalizedResources(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
