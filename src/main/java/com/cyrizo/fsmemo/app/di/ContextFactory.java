/*
 * Dagger Factory that exposes the Context stored in AppContextHolder as an injectable Context;
 * each get() returns that same stored reference.
 */
package com.cyrizo.fsmemo.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory
        implements Factory<Context> {

    private final AppContextHolder module;

    private ContextFactory(AppContextHolder module) {
        assert module != null;
        this.module = module;
    }

    @Override public Context get() {
        // If the holder was built with a null Context, every get() throws NullPointerException
        // here.
        return Preconditions.checkNotNull(module.context, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AppContextHolder module) {
        return new ContextFactory(module);
    }
}
