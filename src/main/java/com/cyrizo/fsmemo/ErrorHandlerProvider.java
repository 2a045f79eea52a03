/*
 * Provider for AppComponent that returns getLogger() from the ZooActivityComponent read off the
 * builder at construction; if that call returns null, get() throws NullPointerException instead.
 */
package com.cyrizo.fsmemo;

class ErrorHandlerProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final AppComponent appComponent;
    final AppComponentBuilder module;

    ErrorHandlerProvider(AppComponent appComponent, AppComponentBuilder module) {
        this.appComponent = appComponent;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getLogger(),
                "Cannot return null from a non-@Nullable component method");
    }
}
