/*
 * Dagger factory that builds the splash loader Single: on each get call it pulls a DialogHelper, a
 * LocalizedResources and an AtomicBoolean from their providers and hands them to
 * SplashActivity.createSplashLoader.
 */
package com.cyrizo.fsmemo;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java8.util.Optional;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.common.DialogHelper;

import rx.Single;

public final class SingleFactory implements Factory<Single<Optional<?>>> {
    private final SplashActivity module;

    private final Provider<DialogHelper> dbProvider;

    private final Provider<LocalizedResources> cacheProvider;

    private final Provider<AtomicBoolean> flagProvider;

    @Override
    public Single<Optional<?>> get() {
        // Every call asks each provider again, so whether instances are shared depends on the
        // providers' own scoping. A null loader fails here with a NullPointerException carrying
        // this message.
        return Preconditions
                .checkNotNull(SplashActivity.createSplashLoader(dbProvider.get(), cacheProvider.get(), flagProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SingleFactory(SplashActivity module, Provider<DialogHelper> dbProvider,
                          Provider<LocalizedResources> cacheProvider, Provider<AtomicBoolean> flagProvider) {
        // These asserts only run when assertions are enabled in the JVM; otherwise null providers
        // are accepted here and fail later in get.
        assert module != null;
        this.module = module;
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert flagProvider != null;
        this.flagProvider = flagProvider;
    }

    /**
     * Static entry point used in place of the private constructor; it adds no checks of its own.
     */
    public static Factory<Single<Optional<?>>> create(SplashActivity module, Provider<DialogHelper> dbProvider,
                                            Provider<LocalizedResources> cacheProvider, Provider<AtomicBoolean> flagProvider) {
        return new SingleFactory(module, dbProvider, cacheProvider, flagProvider);
    }
}
