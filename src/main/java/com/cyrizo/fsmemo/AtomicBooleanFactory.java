/*
 * Feeds AppComponentImpl's atomicBooleanProvider with the application component's
 * getInitializedFlag(), asked on each get(); this flag goes to the ZooActivityInitializer injector
 * and is not the one getAtomicFlag() returns.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import java.util.concurrent.atomic.AtomicBoolean;

class AtomicBooleanFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  AtomicBooleanFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once, so ModuleBuilder.appComponent must already be set.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (AtomicBoolean) dagger.internal.Preconditions.checkNotNull(
        delegate.getInitializedFlag(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
