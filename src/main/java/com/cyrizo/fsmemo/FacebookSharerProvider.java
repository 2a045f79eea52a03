package com.cyrizo.fsmemo;

class FacebookSharerProvider implements b.a.e_2 {

    private final ZooActivityComponent component;
    final MainComponent owner;
    final ComponentBuilder module;

    FacebookSharerProvider(MainComponent owner, ComponentBuilder module) {
        this.owner = owner;
        this.module = module;
        // Captured once from the builder. get() returns component.getBillingComponent() each time
        // and caches nothing here.
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return b.a.m.a(
                component.getBillingComponent(),
                "Cannot return null from a non-@Nullable component method");
    }
}
