/*
 * Feeds AppComponentImpl's onResultListenerProvider by asking the application component's
 * getOnResultListener() on every get(), with no caching between calls.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

class OnResultListenerFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  OnResultListenerFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Read once at construction; ModuleBuilder.appComponent must already hold the application
    // component.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (OnResultListener) dagger.internal.Preconditions.checkNotNull(
        delegate.getOnResultListener(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
