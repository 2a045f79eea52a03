/*
 * Supplies SessionManager to DaggerAppComponent by calling getPurchaseComponent() on the
 * ZooActivityComponent captured from the builder; a null result throws NullPointerException with
 * the given message.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.purchase.SessionManager;

class SessionManagerProvider implements Factory<SessionManager> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * Copies builder.component once at construction, so it must be set before DaggerAppComponent
     * is built; if it is null, get() fails on its first call.
     */
    SessionManagerProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final SessionManager get() {
        return Preconditions.checkNotNull(appComponent.getPurchaseComponent(), "Cannot return null from a non-@Nullable component method");
    }
}
