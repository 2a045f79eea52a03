package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

class ErrorLoggerProviderFactory implements dagger.internal.Factory {
  final MainComponent component;

  final ComponentBuilder holder;
  private final ZooActivityComponent delegate;

  ErrorLoggerProviderFactory(MainComponent component, ComponentBuilder holder) {
    this.component = component;
    this.holder = holder;

    // Captured once, so holder.component must already be set; get() asks it for getLogger()
    // on every call, with no caching.
    this.delegate = holder.component;
  }

  @Override
  public final Object get() {
    return (ErrorLogger) dagger.internal.Preconditions.checkNotNull(
        delegate.getLogger(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
