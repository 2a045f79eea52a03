/*
 * Supplies ImageSharer to DaggerAppComponent by calling getImageSharer() on the
 * ZooActivityComponent captured from the builder; a null result throws NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.ImageSharer;

class ImageSharerProvider implements Factory<ImageSharer> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    ImageSharerProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    /**
     * Not cached: every call queries the component again, so each injected instance is whatever it
     * returns at that moment.
     */
    @Override public final ImageSharer get() {
        return Preconditions.checkNotNull(appComponent.getImageSharer(), "Cannot return null from a non-@Nullable component method");
    }
}
