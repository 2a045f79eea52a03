/*
 * Supplies ErrorLogger to DaggerAppComponent by calling getLogger() on the ZooActivityComponent
 * captured from the builder; a null logger throws NullPointerException with the given message.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

class ErrorLoggerProvider implements Factory<ErrorLogger> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    ErrorLoggerProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    /**
     * Looks the logger up again on every call rather than holding it, so each injection gets
     * whatever the component returns at that moment.
     */
    @Override public final ErrorLogger get() {
        return Preconditions.checkNotNull(appComponent.getLogger(), "Cannot return null from a non-@Nullable component method");
    }
}
