/*
 * Supplies AppPreferences by wrapping the ContextCache obtained from the provider; each get call
 * builds a new AppPreferences.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.database.ContextCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<AppPreferences> {

    private final Provider<ContextCache> provider;

    @Override
    public final AppPreferences get() {
        return new AppPreferences(provider.get());
    }

    private CacheFactory(Provider<ContextCache> provider) {
        // Asserts run only with assertions enabled; otherwise a null provider surfaces on the
        // first get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<AppPreferences> create(Provider<ContextCache> provider) {
        return new CacheFactory(provider);
    }
}
