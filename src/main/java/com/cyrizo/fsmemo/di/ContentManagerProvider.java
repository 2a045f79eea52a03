/*
 * Supplies the Router2 that DaggerAppComponent stores under contentManagerProvider, by calling
 * getRouter() on the ZooActivityComponent captured from the builder; a null router throws
 * NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.ZooActivityComponent;

class ContentManagerProvider implements Factory<Router2> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * Later changes to builder.component are not seen, because the reference is copied only at
     * construction.
     */
    ContentManagerProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final Router2 get() {
        return Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
    }
}
