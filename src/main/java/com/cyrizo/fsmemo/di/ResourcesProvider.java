/*
 * Supplies LocalizedResources to DaggerAppComponent by delegating each get() to the captured
 * ZooActivityComponent's getResources(); a null result throws NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.LocalizedResources;

class ResourcesProvider implements Factory<LocalizedResources> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * Copies builder.component once, so the builder's component must be set before
     * DaggerAppComponent creates this provider; later reassignment has no effect.
     */
    ResourcesProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final LocalizedResources get() {
        return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
}
