/*
 * Supplies OverlayManager to DaggerAppComponent from the captured ZooActivityComponent's
 * getOverlayManager(); checkNotNull turns a null result into a NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

class OverlayManagerProvider implements Factory<OverlayManager> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    OverlayManagerProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    /**
     * Nothing is kept between calls; each get() looks the manager up again, so every injection
     * reflects what the component returns at that moment.
     */
    @Override public final OverlayManager get() {
        return Preconditions.checkNotNull(appComponent.getOverlayManager(), "Cannot return null from a non-@Nullable component method");
    }
}
