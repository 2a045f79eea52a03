package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

class ErrorLoggerProviderFactory implements b.a.e_2 {
  final MainComponent component;

  final ComponentBuilder holder;
  private final AppComponent delegate;

  ErrorLoggerProviderFactory(MainComponent component, ComponentBuilder holder) {
    this.component = component;
    this.holder = holder;

    // Captured once, so holder.component must already be set; get() asks it for getErrorLogger()
    // on every call, with no caching.
    this.delegate = holder.component;
  }

  @Override
  public final Object get() {
    return (ErrorLogger) b.a.m.a(
        delegate.getErrorLogger(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
