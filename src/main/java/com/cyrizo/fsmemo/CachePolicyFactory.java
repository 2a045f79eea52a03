/*
 * Backs AppComponentImpl's localizedResourcesProvider, which many injectors there take and which
 * also feeds the unscoped LocaleManager provider.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.app.LocalizedResources;

/**
 * Supplies LocalizedResources from the application component's getResources(), asked
 * afresh on each get() call.
 */
class CachePolicyFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  CachePolicyFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured at construction, so ModuleBuilder.appComponent must be set first; a null there
    // surfaces as NullPointerException on the first get().
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (LocalizedResources) dagger.internal.Preconditions.checkNotNull(
        delegate.getResources(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
