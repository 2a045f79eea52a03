/*
 * MainComponent's provider for its FacebookSharer slot: get() returns getBillingComponent() from
 * the ZooActivityComponent copied from the ComponentBuilder at construction, and throws
 * NullPointerException on a null result.
 */
package com.cyrizo.fsmemo;

class FacebookSharerProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final MainComponent owner;
    final ComponentBuilder module;

    FacebookSharerProvider(MainComponent owner, ComponentBuilder module) {
        this.owner = owner;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getBillingComponent(),
                "Cannot return null from a non-@Nullable component method");
    }
}
