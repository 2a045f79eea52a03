/*
 * AppComponent's provider for the ImageLoadManager slot: get() returns getRxComponent() from the
 * ZooActivityComponent the builder held at construction, and throws NullPointerException when that
 * is null.
 */
package com.cyrizo.fsmemo;

class ImageLoadManagerProvider implements dagger.internal.Factory {

    private final ZooActivityComponent component;
    final AppComponent appComponent;
    final AppComponentBuilder module;

    ImageLoadManagerProvider(AppComponent appComponent, AppComponentBuilder module) {
        this.appComponent = appComponent;
        this.module = module;
        this.component = module.component;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.getRxComponent(),
                "Cannot return null from a non-@Nullable component method");
    }
}
