/*
 * Supplies MetadataIndex to DaggerAppComponent by delegating each get() to the
 * ZooActivityComponent captured from the builder; a null index throws NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.index.MetadataIndex;

class MetadataIndexProvider implements Factory<MetadataIndex> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * Reads builder.component only at construction, so it must be assigned before
     * DaggerAppComponent builds its providers; later changes are not seen.
     */
    MetadataIndexProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final MetadataIndex get() {
        return Preconditions.checkNotNull(appComponent.getMetadataIndex(), "Cannot return null from a non-@Nullable component method");
    }
}
