/*
 * Supplies the FontCatalog from the parent ZooActivityComponent captured from the builder at
 * construction; get() asks the parent on every call and throws a NullPointerException if it
 * returns null.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class EventFontCatalogProvider implements Factory<FontCatalog> {
  private final ZooActivityComponent graph;

  final EventComponentImpl outer;

  final EventComponentBuilder component;

  EventFontCatalogProvider(EventComponentImpl outer, EventComponentBuilder component) {
    this.outer = outer;
    this.component = component;
    this.graph = component.component;
  }

  @Override
  public FontCatalog get() {
    return Preconditions.checkNotNull(graph.getFontCatalog(),
        "Cannot return null from a non-@Nullable component method");
  }
}
