/*
 * Built from a PatternComponentImpl and a FragmentBuilder, it supplies FontCatalog by delegating
 * each get() to the ZooActivityComponent the FragmentBuilder held at construction; null throws
 * NullPointerException.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;

class RouteFontCatalogProvider implements Factory<FontCatalog> {
    private final ZooActivityComponent appComponent;
    final PatternComponentImpl component;
    final FragmentBuilder builder;

    RouteFontCatalogProvider(PatternComponentImpl component, FragmentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    /**
     * Nothing is cached; each call asks the component again, so every request gets whatever
     * getFontCatalog() returns at that moment.
     */
    @Override public final FontCatalog get() {
        return Preconditions.checkNotNull(appComponent.getFontCatalog(), "Cannot return null from a non-@Nullable component method");
    }
}
