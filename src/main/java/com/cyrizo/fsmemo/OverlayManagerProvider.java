/*
 * AppComponent's provider of the OverlayManager: get() returns getOverlayManager() from the
 * ZooActivityComponent copied off the builder at construction, and throws NullPointerException
 * instead of returning null.
 */
package com.cyrizo.fsmemo;

class OverlayManagerProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final AppComponent appComponent;
    final AppComponentBuilder module;

    OverlayManagerProvider(AppComponent appComponent, AppComponentBuilder module) {
        this.appComponent = appComponent;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getOverlayManager(),
                "Cannot return null from a non-@Nullable component method");
    }
}
