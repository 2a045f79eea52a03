/*
 * Backs AppComponentImpl's errorLoggerProvider, which getLogger() returns and which is passed to
 * many of the injectors built in its initialize().
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Forwards to the ApplicationComponent's getLogger() on every get(), keeping no value between
 * calls.
 */
class ErrorLoggerFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  ErrorLoggerFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once, so ModuleBuilder.appComponent must be set before AppComponentImpl is
    // constructed.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (ErrorLogger) dagger.internal.Preconditions.checkNotNull(
        delegate.getLogger(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
