/*
 * Supplies ErrorLogger to DaggerComponentD by forwarding to the ZooActivityComponent copied from
 * its ModuleBuilderOne at construction. Each get asks that component again, and a null result
 * makes checkNotNull throw NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

class ErrorLoggerProvider2 implements Factory<ErrorLogger> {
  private final ZooActivityComponent appComponent;

  final DaggerComponentD component;
  final ModuleBuilderOne module;

  ErrorLoggerProvider2(DaggerComponentD component, ModuleBuilderOne module) {
    this.component = component;
    this.module = module;
    // Copied once, so a later change to module.appComponent is not seen here.
    this.appComponent = module.appComponent;
  }

  @Override
  public final ErrorLogger get() {
    return Preconditions.checkNotNull(
        appComponent.getLogger(),
        "Cannot return null from a non-@Nullable component method");
  }
}
