/*
 * Supplies the MetadataIndex used by EventComponentImpl, forwarding each get() to the parent
 * ZooActivityComponent copied from the builder at construction and throwing a NullPointerException
 * if that returns null.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.index.MetadataIndex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ServiceProvider implements Factory<MetadataIndex> {
  private final ZooActivityComponent graph;

  final EventComponentImpl outer;

  final EventComponentBuilder component;

  ServiceProvider(EventComponentImpl outer, EventComponentBuilder component) {
    this.outer = outer;
    this.component = component;
    this.graph = component.component;
  }

  @Override
  public MetadataIndex get() {
    return Preconditions.checkNotNull(graph.getMetadataIndex(),
        "Cannot return null from a non-@Nullable component method");
  }
}
