/*
 * Backs AppComponentImpl's sessionManagerProvider, which is not scoped there, so every injector
 * and getPurchaseComponent() asks the application component anew.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.purchase.SessionManager;

/**
 * Supplies SessionManager from the application component's getSessionManager(), asked afresh on each
 * get() call.
 */
class SessionManagerFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  SessionManagerFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Read only here, so ModuleBuilder.appComponent must be set before AppComponentImpl is
    // constructed; later changes to that field are not picked up.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (SessionManager) dagger.internal.Preconditions.checkNotNull(
        delegate.getSessionManager(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
