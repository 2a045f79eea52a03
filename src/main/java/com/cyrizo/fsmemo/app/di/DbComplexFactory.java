/*
 * Dagger Factory that opens the ContextCache named "DbComplex" with an ErrorLogger, a
 * JsonConverter and the application Context. The logger and converter come from providers, so
 * their scoping decides whether they are shared. The Context is read straight from the
 * AppContextHolder field.
 */
package com.cyrizo.fsmemo.app.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.database.ContextCache;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbComplexFactory
        implements Factory<ContextCache> {

    private final AppContextHolder module;
    /**
     * Supplies the ErrorLogger passed first to ContextCache.open; Java evaluates arguments left to
     * right, so it is resolved before the converter.
     */
    private final Provider<ErrorLogger> errorHandlerProvider;
    /**
     * Supplies the JsonConverter that ContextCache.open receives second, after the logger.
     */
    private final Provider<JsonConverter> converterProvider;

    private DbComplexFactory(AppContextHolder module, Provider<ErrorLogger> errorHandlerProvider, Provider<JsonConverter> converterProvider) {
        assert module != null;
        this.module = module;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    /**
     * Every call resolves both providers and calls ContextCache.open again under the name
     * "DbComplex", with the logger and converter current at that moment.
     */
    @Override public ContextCache get() {
        return Preconditions.checkNotNull(ContextCache.open(errorHandlerProvider.get(), converterProvider.get(), module.context, "DbComplex"), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContextCache> create(AppContextHolder module, Provider<ErrorLogger> errorHandlerProvider, Provider<JsonConverter> converterProvider) {
        return new DbComplexFactory(module, errorHandlerProvider, converterProvider);
    }
}
