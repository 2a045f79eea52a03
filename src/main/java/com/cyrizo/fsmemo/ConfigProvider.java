/*
 * Provider for MainComponent that returns getResources() from the ZooActivityComponent the
 * ComponentBuilder held when this was constructed; get() rejects a null result with
 * NullPointerException.
 */
package com.cyrizo.fsmemo;

class ConfigProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final MainComponent owner;
    final ComponentBuilder module;

    ConfigProvider(MainComponent owner, ComponentBuilder module) {
        this.owner = owner;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getResources(),
                "Cannot return null from a non-@Nullable component method");
    }
}
