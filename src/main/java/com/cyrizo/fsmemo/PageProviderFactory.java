package com.cyrizo.fsmemo;

public final class PageProviderFactory implements b.a.e_2 {

    private final b.e_2<ContentManager> provider;

    private PageProviderFactory(b.e_2<ContentManager> provider) {
        // This assert runs only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A new ContentManager is built on every get(); nothing is cached here.
        return b.a.k.a(provider, new ContentManager());
    }

    public static b.a.e_2<ContentManager> create(b.e_2<ContentManager> provider) {
        return new PageProviderFactory(provider);
    }
}
