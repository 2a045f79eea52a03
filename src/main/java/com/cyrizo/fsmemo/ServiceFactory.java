/*
 * Feeds AppComponentImpl's bulletPreloaderProvider by asking the application component's
 * getBulletPreloader() on each get(); the result reaches the ZooActivity and ZooActivitySubscriber
 * injectors.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.app.BulletPreloader;

class ServiceFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  ServiceFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once, so ModuleBuilder.appComponent must already be set.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (BulletPreloader) dagger.internal.Preconditions.checkNotNull(
        delegate.getBulletPreloader(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
