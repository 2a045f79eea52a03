/*
 * Dagger factory that builds a BulletPreloader with its no-argument constructor and then runs the
 * members injector on it, so the logger is set before the instance is handed out.
 */
package com.cyrizo.fsmemo.app;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BulletPreloaderFactory implements Factory<BulletPreloader> {

    private final MembersInjector<BulletPreloader> provider;

    @Override
    public final BulletPreloader get() {
        return MembersInjectors.injectMembers(provider, new BulletPreloader());
    }

    private BulletPreloaderFactory(MembersInjector<BulletPreloader> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<BulletPreloader> create(
            MembersInjector<BulletPreloader> provider) {
        return new BulletPreloaderFactory(provider);
    }
}
