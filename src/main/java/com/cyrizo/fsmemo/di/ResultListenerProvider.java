/*
 * Supplies OnResultListener to DaggerAppComponent by calling getOnResultListener() on the
 * ZooActivityComponent captured from the builder; checkNotNull throws NullPointerException if that
 * returns null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

class ResultListenerProvider implements Factory<OnResultListener> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * builder.component is read only here, so it has to be set first; a null value surfaces later
     * as NullPointerException on the first get().
     */
    ResultListenerProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final OnResultListener get() {
        return Preconditions.checkNotNull(appComponent.getOnResultListener(), "Cannot return null from a non-@Nullable component method");
    }
}
