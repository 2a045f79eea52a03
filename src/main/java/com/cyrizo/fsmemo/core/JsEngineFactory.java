/*
 * Dagger factory that gives each get() call an engine built with the logger from the given
 * provider; the constructor is private, so instances come from create.
 */
package com.cyrizo.fsmemo.core;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

/**
 * Builds a new JsEngine on every get() call and never caches one.
 */
public final class JsEngineFactory implements dagger.internal.Factory {
    private final Provider<ErrorLogger> utilProvider;

    @Override public final Object get() {
        return new JsEngine(utilProvider.get());
    }

    private JsEngineFactory(Provider<ErrorLogger> utilProvider) {
        // The assertion runs only when assertions are enabled; otherwise a null provider fails on
        // the first get().
        assert utilProvider != null;
        this.utilProvider = utilProvider;
    }

    public static dagger.internal.Factory<JsEngine> create(Provider<ErrorLogger> utilProvider) {
        return new JsEngineFactory(utilProvider);
    }
}
