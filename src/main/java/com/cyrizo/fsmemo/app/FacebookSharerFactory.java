/*
 * Dagger factory that creates FacebookSharer through its package-private no-argument constructor
 * and then fills its injected fields with the given MembersInjector, so every get() returns a new,
 * fully injected instance.
 */
package com.cyrizo.fsmemo.app;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} implementation for {@link FacebookSharer}.
 */
public final class FacebookSharerFactory implements Factory<FacebookSharer> {
    private final MembersInjector<FacebookSharer> provider;

    private FacebookSharerFactory(MembersInjector<FacebookSharer> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public final FacebookSharer get() {
        return MembersInjectors.injectMembers(
                provider, new FacebookSharer());
    }

    public static Factory<FacebookSharer> create(MembersInjector<FacebookSharer> provider) {
        return new FacebookSharerFactory(provider);
    }
}
