/*
 * MainComponent's provider of the Router2: get() returns getRouter() from the ZooActivityComponent
 * captured from the ComponentBuilder at construction, and throws NullPointerException if that is
 * null.
 */
package com.cyrizo.fsmemo;

class PageProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final MainComponent owner;
    final ComponentBuilder module;

    PageProvider(MainComponent owner, ComponentBuilder module) {
        this.owner = owner;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getRouter(),
                "Cannot return null from a non-@Nullable component method");
    }
}
