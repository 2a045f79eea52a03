/*
 * Dagger factory that builds a new RawResourceFetcher on every get call from the
 * LocalizedResources its provider supplies.
 */
package com.cyrizo.fsmemo.app;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RawResourceFetcherFactory implements Factory<RawResourceFetcher> {

    private final Provider<LocalizedResources> provider;

    @Override
    public final RawResourceFetcher get() {
        return new RawResourceFetcher(provider.get());
    }

    private RawResourceFetcherFactory(Provider<LocalizedResources> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<RawResourceFetcher> create(Provider<LocalizedResources> provider) {
        return new RawResourceFetcherFactory(provider);
    }
}
