/*
 * Hands out Router2 instances whose fields are already injected: MembersInjectors.injectMembers
 * applies the stored injector to the new object and returns that same object.
 */
package com.cyrizo.fsmemo;

public final class PageProviderFactory implements dagger.internal.Factory {

    private final dagger.MembersInjector<Router2> provider;

    private PageProviderFactory(dagger.MembersInjector<Router2> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A new Router2 is built on every get(); nothing is cached here.
        return dagger.internal.MembersInjectors.injectMembers(provider, new Router2());
    }

    /**
     * The constructor's assert rejects a null injector only when assertions are enabled.
     */
    public static dagger.internal.Factory<Router2> create(dagger.MembersInjector<Router2> provider) {
        return new PageProviderFactory(provider);
    }
}
