/*
 * Supplies DialogHelper to DaggerPopupComponent by delegating each get() to the
 * ZooActivityComponent captured from the ComponentBuilderA; a null result throws
 * NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.common.DialogHelper;

class PopupDialogHelperProvider implements Factory<DialogHelper> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final ComponentBuilderA builder;

    PopupDialogHelperProvider(DaggerPopupComponent component, ComponentBuilderA builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    /**
     * No caching: each call performs a fresh lookup on the component, so every injection gets what
     * it returns at that moment.
     */
    @Override public final DialogHelper get() {
        return Preconditions.checkNotNull(appComponent.getDialogHelper(), "Cannot return null from a non-@Nullable component method");
    }
}
