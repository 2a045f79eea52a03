/*
 * Supplies the locale BehaviorSubject from the parent ZooActivityComponent captured from the
 * builder at construction, so that component must be set first; each get() queries it and throws a
 * NullPointerException if it returns null.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class EventSubjectProvider implements Factory<rx.subjects.BehaviorSubject<LocaleManager>> {
  private final ZooActivityComponent graph;

  final EventComponentImpl outer;

  final EventComponentBuilder component;

  EventSubjectProvider(EventComponentImpl outer, EventComponentBuilder component) {
    this.outer = outer;
    this.component = component;
    this.graph = component.component;
  }

  @Override
  public rx.subjects.BehaviorSubject<LocaleManager> get() {
    return Preconditions.checkNotNull(graph.getLocaleSubject(),
        "Cannot return null from a non-@Nullable component method");
  }
}
