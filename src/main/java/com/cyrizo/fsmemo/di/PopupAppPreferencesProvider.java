/*
 * Supplies AppPreferences to DaggerPopupComponent by asking the ZooActivityComponent held in the
 * ComponentBuilderA on each get(); a null result throws NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;

class PopupAppPreferencesProvider implements Factory<AppPreferences> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final ComponentBuilderA builder;

    /**
     * builder.component is copied once here, so the builder must carry its ZooActivityComponent
     * before DaggerPopupComponent is constructed.
     */
    PopupAppPreferencesProvider(DaggerPopupComponent component, ComponentBuilderA builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final AppPreferences get() {
        return Preconditions.checkNotNull(appComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method");
    }
}
