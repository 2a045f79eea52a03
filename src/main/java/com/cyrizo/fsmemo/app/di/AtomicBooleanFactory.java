/*
 * Dagger Factory whose get() delegates to the static AppModule.newFlag(), calling it again on
 * every get() with no caching of its own.
 */
package com.cyrizo.fsmemo.app.di;

import java.util.concurrent.atomic.AtomicBoolean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtomicBooleanFactory
        implements Factory<AtomicBoolean> {

    private final AppModule module;

    private AtomicBooleanFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public AtomicBoolean get() {
        // A null flag throws NullPointerException with the message shown here, so it never reaches
        // the injection site.
        return Preconditions.checkNotNull(AppModule.newFlag(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public static Factory<AtomicBoolean> create(AppModule module) {
        return new AtomicBooleanFactory(module);
    }
}
