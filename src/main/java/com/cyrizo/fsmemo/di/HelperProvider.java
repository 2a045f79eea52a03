/*
 * Supplies Helper to DaggerAppComponent through the captured ZooActivityComponent's
 * getAppComponent(); checkNotNull throws NullPointerException if that returns null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.Helper;

class HelperProvider implements Factory<Helper> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * The component reference is fixed here, so builder.component must be set before the enclosing
     * component is constructed.
     */
    HelperProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final Helper get() {
        return Preconditions.checkNotNull(appComponent.getAppComponent(), "Cannot return null from a non-@Nullable component method");
    }
}
