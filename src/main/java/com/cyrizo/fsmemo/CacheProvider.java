/*
 * Dagger factory for FontCatalog. Each get() draws an ErrorLogger and a JsonConverter from its two
 * providers and passes them, with the stored SplashActivity, to FontCatalog.create. The providers
 * are queried on every call, so whether the catalog's dependencies are shared depends on how those
 * providers are scoped.
 */
package com.cyrizo.fsmemo;

import javax.inject.Provider;

import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheProvider implements Factory {
    private final SplashActivity activity;
    private final Provider<ErrorLogger> fileSystemProvider;
    private final Provider<JsonConverter> schedulerProvider;

    @Override
    public final Object get() {
        // A null catalog from FontCatalog.create throws NullPointerException with the message
        // below instead of being returned.
        return Preconditions.checkNotNull(FontCatalog.create(activity, fileSystemProvider.get(), schedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private CacheProvider(SplashActivity activity,
                          Provider<ErrorLogger> fileSystemProvider,
                          Provider<JsonConverter> schedulerProvider) {
        assert activity != null;
        this.activity = activity;
        assert fileSystemProvider != null;
        this.fileSystemProvider = fileSystemProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static Factory<FontCatalog> create(SplashActivity activity,
                                              Provider<ErrorLogger> fileSystemProvider,
                                              Provider<JsonConverter> schedulerProvider) {
        return new CacheProvider(activity, fileSystemProvider, schedulerProvider);
    }
}
