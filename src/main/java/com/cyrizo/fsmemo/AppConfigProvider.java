/*
 * Provider for AppComponent that returns getResources() from the ZooActivityComponent copied out
 * of the builder at construction; get() throws NullPointerException when that call returns null.
 */
package com.cyrizo.fsmemo;

class AppConfigProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final AppComponent appComponent;
    final AppComponentBuilder module;

    AppConfigProvider(AppComponent appComponent, AppComponentBuilder module) {
        this.appComponent = appComponent;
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
