/*
 * Supplies the Dagger graph with the ErrorLogger from the application-level component,
 * null-checking it on each request.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads appComponent from the builder once, at construction; every later get() asks it again.
 */
class ErrorLoggerProvider implements Factory<ErrorLogger> {
  final DaggerAppComponent component;
  final Builder builder;
  private final ZooActivityComponent appComponent;

  ErrorLoggerProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    // Later reassignment of the builder's field won't reach this provider; if it was null, get()
    // fails instead.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final ErrorLogger get() {
    // Throws NullPointerException if getLogger returns null, so injection sites never receive a
    // null logger.
    return Preconditions.checkNotNull(appComponent.getLogger(), "Cannot return null from a non-@Nullable component method");
  }
}
