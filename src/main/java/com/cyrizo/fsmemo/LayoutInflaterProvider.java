/*
 * Dagger factory that returns the SplashActivity's LayoutInflater on each get(). Lombok generates
 * the constructor from the single field.
 */
package com.cyrizo.fsmemo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class LayoutInflaterProvider implements Factory {
    private SplashActivity activity;

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(activity.getLayoutInflater(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
