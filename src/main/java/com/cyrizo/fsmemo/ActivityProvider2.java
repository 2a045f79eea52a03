/*
 * Dagger factory that returns the same SplashActivity it was built with, typed by create as a
 * PermissionActivity. A null activity makes get() throw NullPointerException instead of returning
 * it.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.app.PermissionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider2 implements Factory {
    private final SplashActivity activity;

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    private ActivityProvider2(SplashActivity activity) {
        assert activity != null;
        this.activity = activity;
    }

    public static Factory<PermissionActivity> create(SplashActivity activity) {
        return new ActivityProvider2(activity);
    }
}
