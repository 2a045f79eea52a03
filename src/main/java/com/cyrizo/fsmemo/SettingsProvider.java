/*
 * MainComponent's provider of the SessionManager: get() returns getPurchaseComponent() from the
 * ZooActivityComponent copied from the ComponentBuilder at construction, throwing
 * NullPointerException on a null result.
 */
package com.cyrizo.fsmemo;

class SettingsProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final MainComponent owner;
    final ComponentBuilder module;

    SettingsProvider(MainComponent owner, ComponentBuilder module) {
        this.owner = owner;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getPurchaseComponent(),
                "Cannot return null from a non-@Nullable component method");
    }
}
