package com.cyrizo.fsmemo.app;

public final class ImageLoadManagerFactory implements b.a.e_2 {

    private final b.e_2<ImageLoadManager> provider;

    @Override
    public final Object a() {
        // Each call creates a fresh ImageLoadManager and passes it, with provider, to b.a.k.a. The
        // result is cast back.
        return (ImageLoadManager) b.a.k.a(provider, new ImageLoadManager());
    }

    private ImageLoadManagerFactory(final b.e_2<ImageLoadManager> provider) {
        // Asserts run only when enabled. Otherwise a null provider is stored and fails later.
        assert provider != null;
        this.provider = provider;
    }

    public static b.a.e_2<ImageLoadManager> create(final b.e_2<ImageLoadManager> provider) {
        return new ImageLoadManagerFactory(provider);
    }
}
