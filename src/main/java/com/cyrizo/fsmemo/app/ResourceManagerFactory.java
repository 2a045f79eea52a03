/*
 * Dagger factory for LocalizedResources that pulls a Resources, an AppPreferences and a
 * JsonConverter from their providers and builds a new LocalizedResources on every get call.
 */
package com.cyrizo.fsmemo.app;

import android.content.res.Resources;

import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceManagerFactory implements Factory<LocalizedResources> {

    private final Provider<Resources> resourcesProvider;
    private final Provider<AppPreferences> cacheProvider;
    private final Provider<JsonConverter> storageProvider;

    @Override
    public final LocalizedResources get() {
        // The providers are queried in constructor argument order each call, so the result holds
        // whatever instances they hand out at that moment.
        return new LocalizedResources(resourcesProvider.get(), cacheProvider.get(), storageProvider.get());
    }

    private ResourceManagerFactory(Provider<Resources> resourcesProvider,
            Provider<AppPreferences> cacheProvider,
            Provider<JsonConverter> storageProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider shows up
        // as a NullPointerException on the first get.
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
    }

    public static Factory<LocalizedResources> create(
            Provider<Resources> resourcesProvider,
            Provider<AppPreferences> cacheProvider, Provider<JsonConverter> storageProvider) {
        return new ResourceManagerFactory(resourcesProvider, cacheProvider, storageProvider);
    }
}
