package com.cyrizo.fsmemo;

class AppConfigProvider implements b.a.e_2 {

    private final ZooActivityComponent component;
    final AppComponent appComponent;
    final AppComponentBuilder module;

    AppConfigProvider(AppComponent appComponent, AppComponentBuilder module) {
        this.appComponent = appComponent;
        this.module = module;
        // Snapshot taken at construction. get() returns the component's localized resources each
        // time it is called.
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return b.a.m.a(
                component.getLocalizedResources(),
                "Cannot return null from a non-@Nullable component method");
    }
}
