/*
 * Dagger factory that builds a new ImageLoadManager on every get call and fills its fields through
 * the members injector given to create.
 */
package com.cyrizo.fsmemo.app;

public final class ImageLoadManagerFactory implements dagger.internal.Factory {

    private final dagger.MembersInjector<ImageLoadManager> provider;

    @Override
    public final Object get() {
        // Nothing is cached here, so each call returns a separate, freshly injected object.
        return (ImageLoadManager) dagger.internal.MembersInjectors.injectMembers(provider, new ImageLoadManager());
    }

    private ImageLoadManagerFactory(final dagger.MembersInjector<ImageLoadManager> provider) {
        // The null check runs only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<ImageLoadManager> create(final dagger.MembersInjector<ImageLoadManager> provider) {
        return new ImageLoadManagerFactory(provider);
    }
}
