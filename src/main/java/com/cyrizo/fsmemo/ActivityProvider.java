/*
 * Dagger factory that hands out the SplashActivity given to create() as the Activity binding,
 * returning that same instance on each get().
 */
package com.cyrizo.fsmemo;

import android.app.Activity;

public final class ActivityProvider implements dagger.internal.Factory<Activity> {
  private final SplashActivity module;

  @Override
  public final Activity get() {
    // checkNotNull throws with this message on a null module instead of returning null.
    return (Activity) dagger.internal.Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
  }

  private ActivityProvider(SplashActivity module) {  
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<Activity> create(SplashActivity module) {  
    return new ActivityProvider(module);
  }
}
