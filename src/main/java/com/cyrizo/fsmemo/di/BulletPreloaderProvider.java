/*
 * Supplies BulletPreloader to DaggerAppComponent: get() calls getBulletPreloader() on the
 * ZooActivityComponent captured from the builder and throws NullPointerException if that returns
 * null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.BulletPreloader;

class BulletPreloaderProvider implements Factory<BulletPreloader> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    BulletPreloaderProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    /**
     * Nothing is cached; each call performs a fresh lookup, so the object the component returns at
     * that moment is what gets injected.
     */
    @Override public final BulletPreloader get() {
        return Preconditions.checkNotNull(appComponent.getBulletPreloader(), "Cannot return null from a non-@Nullable component method");
    }
}
