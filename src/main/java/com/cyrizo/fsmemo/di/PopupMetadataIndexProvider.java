/*
 * Supplies MetadataIndex to DaggerPopupComponent by delegating each get() to the captured
 * ZooActivityComponent's getMetadataIndex(), throwing NullPointerException on null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.index.MetadataIndex;

class PopupMetadataIndexProvider implements Factory<MetadataIndex> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final ComponentBuilderA builder;

    PopupMetadataIndexProvider(DaggerPopupComponent component, ComponentBuilderA builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    /**
     * Each call looks the index up again; nothing is stored, so injections see whatever the
     * component returns at that moment.
     */
    @Override public final MetadataIndex get() {
        return Preconditions.checkNotNull(appComponent.getMetadataIndex(), "Cannot return null from a non-@Nullable component method");
    }
}
