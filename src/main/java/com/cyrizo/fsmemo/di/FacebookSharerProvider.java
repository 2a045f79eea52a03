/*
 * Supplies FacebookSharer to DaggerAppComponent from the captured ZooActivityComponent's
 * getBillingComponent(), throwing NullPointerException with the given message if that returns
 * null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.FacebookSharer;

class FacebookSharerProvider implements Factory<FacebookSharer> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * Captures builder.component at construction, so it has to be assigned before
     * DaggerAppComponent is built; reassigning it afterwards has no effect here.
     */
    FacebookSharerProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final FacebookSharer get() {
        return Preconditions.checkNotNull(appComponent.getBillingComponent(), "Cannot return null from a non-@Nullable component method");
    }
}
