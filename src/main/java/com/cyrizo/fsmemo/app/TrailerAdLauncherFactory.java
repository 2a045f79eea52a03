/*
 * Creates a TrailerAdLauncher and runs its members injector, which fills the fields and
 * initializes Unity Ads, so every get call repeats that initialization for the new instance.
 */
package com.cyrizo.fsmemo.app;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrailerAdLauncherFactory implements Factory<TrailerAdLauncher> {

    private final MembersInjector<TrailerAdLauncher> provider;

    @Override
    public final TrailerAdLauncher get() {
        return MembersInjectors.injectMembers(provider, new TrailerAdLauncher());
    }

    private TrailerAdLauncherFactory(MembersInjector<TrailerAdLauncher> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<TrailerAdLauncher> create(
            MembersInjector<TrailerAdLauncher> provider) {
        return new TrailerAdLauncherFactory(provider);
    }
}
