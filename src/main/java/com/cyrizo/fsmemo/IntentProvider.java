/*
 * Dagger factory that reads the SplashActivity's getIntent() on every get(), so it returns
 * whatever intent the activity holds at that moment. A null intent throws NullPointerException.
 */
package com.cyrizo.fsmemo;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntentProvider implements Factory {
    private final SplashActivity activity;

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(activity.getIntent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private IntentProvider(SplashActivity activity) {
        assert activity != null;
        this.activity = activity;
    }

    public static Factory<Intent> create(SplashActivity activity) {
        return new IntentProvider(activity);
    }
}
