/*
 * MainComponent's provider of the MetadataIndex: get() returns getMetadataIndex() from the
 * ZooActivityComponent the ComponentBuilder held at construction, throwing NullPointerException
 * rather than returning null.
 */
package com.cyrizo.fsmemo;

class ServiceProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final MainComponent owner;
    final ComponentBuilder module;

    ServiceProvider(MainComponent owner, ComponentBuilder module) {
        this.owner = owner;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getMetadataIndex(),
                "Cannot return null from a non-@Nullable component method");
    }
}
