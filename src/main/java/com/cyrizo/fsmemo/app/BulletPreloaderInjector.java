/*
 * Sets the injected logger field of a BulletPreloader from its provider; apply depends on that
 * logger when it finds the cache empty.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulletPreloaderInjector implements MembersInjector<BulletPreloader> {

    private final Provider<ErrorLogger> provider;

    @Override
    public final void injectMembers(BulletPreloader instance) {
        // A null target is rejected with NullPointerException before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.logger = provider.get();
    }

    public static MembersInjector<BulletPreloader> create(
            Provider<ErrorLogger> provider) {
        return new BulletPreloaderInjector(provider);
    }

    private BulletPreloaderInjector(Provider<ErrorLogger> provider) {
        assert provider != null;
        this.provider = provider;
    }
}
