/*
 * Feeds AppComponentImpl's imageLoaderProvider with the application component's getImageLoader(),
 * asked on each get(); the OptionMenuPresenter injector and getImageLoader() read it.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.core.ImageLoader;
import com.cyrizo.fsmemo.app.ApplicationComponent;

class TrackerFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  TrackerFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once, so ModuleBuilder.appComponent must already be set.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (ImageLoader) dagger.internal.Preconditions.checkNotNull(
        delegate.getImageLoader(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
