/*
 * Dagger factory that builds a new ImageSharer on every get call and fills its injected fields
 * through the members injector given to create.
 */
package com.cyrizo.fsmemo.app;

public final class ImageSharerFactory implements dagger.internal.Factory {

    private final dagger.MembersInjector<ImageSharer> provider;

    @Override
    public final Object get() {
        // Each call constructs a separate object. Any scoping has to come from whatever holds this
        // factory.
        return (ImageSharer) dagger.internal.MembersInjectors.injectMembers(provider, new ImageSharer());
    }

    private ImageSharerFactory(final dagger.MembersInjector<ImageSharer> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<ImageSharer> create(final dagger.MembersInjector<ImageSharer> provider) {
        return new ImageSharerFactory(provider);
    }
}
