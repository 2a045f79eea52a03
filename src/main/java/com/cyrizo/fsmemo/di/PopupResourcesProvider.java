/*
 * Supplies LocalizedResources to DaggerPopupComponent through getResources() on the
 * ZooActivityComponent captured from the builder; checkNotNull rejects a null result with
 * NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.LocalizedResources;

class PopupResourcesProvider implements Factory<LocalizedResources> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final ComponentBuilderA builder;

    /**
     * builder.component is copied once here, so it must be assigned before DaggerPopupComponent is
     * constructed; later changes are not seen.
     */
    PopupResourcesProvider(DaggerPopupComponent component, ComponentBuilderA builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final LocalizedResources get() {
        return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
}
