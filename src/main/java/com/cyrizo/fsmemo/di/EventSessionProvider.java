/*
 * Supplies the SessionManager through the parent's getPurchaseComponent(), using the
 * ZooActivityComponent captured from the builder at construction; get() queries it on every call
 * and throws a NullPointerException on null.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.purchase.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class EventSessionProvider implements Factory<SessionManager> {
  private final ZooActivityComponent graph;

  final EventComponentImpl outer;

  final EventComponentBuilder component;

  EventSessionProvider(EventComponentImpl outer, EventComponentBuilder component) {
    this.outer = outer;
    this.component = component;
    this.graph = component.component;
  }

  @Override
  public SessionManager get() {
    return Preconditions.checkNotNull(graph.getPurchaseComponent(),
        "Cannot return null from a non-@Nullable component method");
  }
}
