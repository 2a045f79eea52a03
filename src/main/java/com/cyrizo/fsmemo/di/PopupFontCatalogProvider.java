/*
 * Supplies FontCatalog to DaggerPopupComponent by calling getFontCatalog() on the
 * ZooActivityComponent captured from the ComponentBuilderA; a null catalog throws
 * NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;

class PopupFontCatalogProvider implements Factory<FontCatalog> {
    private final ZooActivityComponent appComponent;
    final DaggerPopupComponent component;
    final ComponentBuilderA builder;

    /**
     * builder.component is copied only here; if it is still null at this point, get() will fail
     * with NullPointerException on its first call.
     */
    PopupFontCatalogProvider(DaggerPopupComponent component, ComponentBuilderA builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    @Override public final FontCatalog get() {
        return Preconditions.checkNotNull(appComponent.getFontCatalog(), "Cannot return null from a non-@Nullable component method");
    }
}
