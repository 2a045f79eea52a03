package com.cyrizo.fsmemo.app;

public final class ImageSharerFactory implements b.a.e_2 {

    private final b.e_2<ImageSharer> provider;

    @Override
    public final Object a() {
        // Each call creates a new ImageSharer and hands it, with provider, to b.a.k.a.
        return (ImageSharer) b.a.k.a(provider, new ImageSharer());
    }

    private ImageSharerFactory(final b.e_2<ImageSharer> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static b.a.e_2<ImageSharer> create(final b.e_2<ImageSharer> provider) {
        return new ImageSharerFactory(provider);
    }
}
