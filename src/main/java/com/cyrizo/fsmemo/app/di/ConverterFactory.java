/*
 * Dagger Factory for the JsonConverter: each get() first resolves a Gson from gsonProvider, then
 * passes it to ApiModule.provideConverter. Whether that Gson is shared depends on the provider;
 * this class keeps nothing between calls.
 */
package com.cyrizo.fsmemo.app.di;

import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterFactory
        implements Factory<JsonConverter> {

    private final ApiModule module;
    private final Provider<Gson> gsonProvider;

    private ConverterFactory(ApiModule module, Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override public JsonConverter get() {
        // A null converter makes checkNotNull throw NullPointerException with the message shown.
        return Preconditions.checkNotNull(ApiModule.provideConverter(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public static Factory<JsonConverter> create(ApiModule module, Provider<Gson> gsonProvider) {
        return new ConverterFactory(module, gsonProvider);
    }
}
