/*
 * Supplies AppPreferences to DaggerAppComponent by asking the ZooActivityComponent taken from the
 * builder on every get(); a null result throws NullPointerException with the given message.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.AppPreferences;

class AppPreferencesProvider implements Factory<AppPreferences> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * Copies builder.component once, here, so it must already be set; a null component only fails
     * later, when get() is called.
     */
    AppPreferencesProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final AppPreferences get() {
        return Preconditions.checkNotNull(appComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method");
    }
}
