package com.cyrizo.fsmemo;

class ConfigProvider implements b.a.e_2 {

    private final ZooActivityComponent component;
    final MainComponent owner;
    final ComponentBuilder module;

    ConfigProvider(MainComponent owner, ComponentBuilder module) {
        this.owner = owner;
        this.module = module;
        // Snapshot of module.component taken once. Each get() returns the component's localized
        // resources again.
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return b.a.m.a(
                component.getLocalizedResources(),
                "Cannot return null from a non-@Nullable component method");
    }
}
