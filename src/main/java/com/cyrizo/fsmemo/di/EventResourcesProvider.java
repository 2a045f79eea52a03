/*
 * Supplies LocalizedResources through the parent's getResources(), using the ZooActivityComponent
 * captured from the builder at construction; get() queries it on every call and throws a
 * NullPointerException on a null result.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.app.LocalizedResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class EventResourcesProvider implements Factory<LocalizedResources> {
  private final ZooActivityComponent graph;

  final EventComponentImpl outer;

  final EventComponentBuilder component;

  EventResourcesProvider(EventComponentImpl outer, EventComponentBuilder component) {
    this.outer = outer;
    this.component = component;
    this.graph = component.component;
  }

  @Override
  public LocalizedResources get() {
    return Preconditions.checkNotNull(graph.getResources(),
        "Cannot return null from a non-@Nullable component method");
  }
}
