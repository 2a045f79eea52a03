/*
 * Dagger Factory for Gson: each get() resolves a Context and a JsEngine from its providers and
 * passes them to ApiModule.provideGson, which builds a new Gson with every adapter registered.
 * Nothing is cached here, so each call pays the full builder cost.
 */
package com.cyrizo.fsmemo.app.di;

import android.content.Context;

import com.cyrizo.fsmemo.core.JsEngine;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory
        implements Factory<Gson> {

    private final ApiModule module;
    private final Provider<Context> contextProvider;
    /**
     * Yields the JsEngine that ApiModule.provideGson uses to build the ScriptSourceAdapter.
     */
    private final Provider<JsEngine> typeAdapterProvider;

    private GsonFactory(ApiModule module, Provider<Context> contextProvider, Provider<JsEngine>
            typeAdapterProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert typeAdapterProvider != null;
        this.typeAdapterProvider = typeAdapterProvider;
    }

    @Override public Gson get() {
        return Preconditions.checkNotNull(ApiModule.provideGson(contextProvider.get(), typeAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(ApiModule module, Provider<Context> contextProvider, Provider<JsEngine>
            typeAdapterProvider) {
        return new GsonFactory(module, contextProvider, typeAdapterProvider);
    }
}
