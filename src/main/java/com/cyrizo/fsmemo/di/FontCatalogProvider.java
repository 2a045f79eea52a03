/*
 * Supplies FontCatalog to DaggerAppComponent, delegating each get() to the ZooActivityComponent
 * captured from the builder; a null catalog throws NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;

class FontCatalogProvider implements Factory<FontCatalog> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    /**
     * Reads builder.component only once, here; if it is still null at this point, get() will fail
     * with NullPointerException on its first call.
     */
    FontCatalogProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final FontCatalog get() {
        return Preconditions.checkNotNull(appComponent.getFontCatalog(), "Cannot return null from a non-@Nullable component method");
    }
}
