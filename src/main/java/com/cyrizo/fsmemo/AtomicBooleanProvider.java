/*
 * Supplies an AtomicBoolean to Dagger by calling SplashActivity's static createSplashFlag on each
 * get, and throws NullPointerException with the given message if that call returns null.
 */
package com.cyrizo.fsmemo;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanProvider implements dagger.internal.Factory<AtomicBoolean> {
  private final SplashActivity splashActivity;

  private AtomicBooleanProvider(SplashActivity overlayActivity) {
    assert overlayActivity != null;
    splashActivity = overlayActivity;
  }

  @Override
  public final AtomicBoolean get() {
    return dagger.internal.Preconditions.checkNotNull(SplashActivity.createSplashFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<AtomicBoolean> create(SplashActivity overlayActivity) {
    return new AtomicBooleanProvider(overlayActivity);
  }
}
