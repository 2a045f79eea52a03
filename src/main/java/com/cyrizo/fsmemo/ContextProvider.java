/*
 * Dagger factory for the application Context: each get() reads getApplication() from the wrapped
 * SplashActivity and throws NullPointerException through Preconditions.checkNotNull instead of
 * returning null.
 */
package com.cyrizo.fsmemo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final SplashActivity appModule;

  private ContextProvider(SplashActivity appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(appModule.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(SplashActivity appModule) {  
    return new ContextProvider(appModule);
  }
}
