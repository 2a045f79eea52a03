/*
 * Supplies DialogHelper to DaggerAppComponent by delegating each get() to the captured
 * ZooActivityComponent; checkNotNull turns a null result into a NullPointerException with the
 * given message.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.common.DialogHelper;

class DialogHelperProvider implements Factory<DialogHelper> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * builder.component must be set before DaggerAppComponent creates this provider, since it is
     * read only once, here.
     */
    DialogHelperProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final DialogHelper get() {
        return Preconditions.checkNotNull(appComponent.getDialogHelper(), "Cannot return null from a non-@Nullable component method");
    }
}
