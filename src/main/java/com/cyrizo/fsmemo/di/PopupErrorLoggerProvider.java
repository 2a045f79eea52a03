/*
 * Supplies ErrorLogger to DaggerPopupComponent through getLogger() on the captured
 * ZooActivityComponent, throwing NullPointerException if that returns null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

class PopupErrorLoggerProvider implements Factory<ErrorLogger> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final ComponentBuilderA builder;

    /**
     * Reads builder.component once, so it must already be set when DaggerPopupComponent creates
     * this provider.
     */
    PopupErrorLoggerProvider(DaggerPopupComponent component, ComponentBuilderA builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final ErrorLogger get() {
        return Preconditions.checkNotNull(appComponent.getLogger(), "Cannot return null from a non-@Nullable component method");
    }
}
