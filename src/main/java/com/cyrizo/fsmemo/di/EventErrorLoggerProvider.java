/*
 * Supplies the ErrorLogger from the parent ZooActivityComponent captured from the builder at
 * construction; get() asks the parent on every call and throws a NullPointerException if it
 * returns null.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class EventErrorLoggerProvider implements Factory<ErrorLogger> {
  private final ZooActivityComponent graph;

  final EventComponentImpl outer;

  final EventComponentBuilder component;

  EventErrorLoggerProvider(EventComponentImpl outer, EventComponentBuilder component) {
    this.outer = outer;
    this.component = component;
    this.graph = component.component;
  }

  @Override
  public ErrorLogger get() {
    return Preconditions.checkNotNull(graph.getLogger(),
        "Cannot return null from a non-@Nullable component method");
  }
}
