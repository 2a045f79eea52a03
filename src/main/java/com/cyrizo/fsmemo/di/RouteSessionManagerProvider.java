/*
 * Built from a PatternComponentImpl and a FragmentBuilder, it supplies SessionManager through
 * getPurchaseComponent() on the captured ZooActivityComponent, throwing NullPointerException with
 * the given message on null.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.purchase.SessionManager;

class RouteSessionManagerProvider implements Factory<SessionManager> {
    private final ZooActivityComponent appComponent;
    final PatternComponentImpl component;
    final FragmentBuilder builder;

    RouteSessionManagerProvider(PatternComponentImpl component, FragmentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    /**
     * Queries the component on every call rather than keeping a reference, so each request gets
     * whatever getPurchaseComponent() returns at that moment.
     */
    @Override public final SessionManager get() {
        return Preconditions.checkNotNull(appComponent.getPurchaseComponent(), "Cannot return null from a non-@Nullable component method");
    }
}
