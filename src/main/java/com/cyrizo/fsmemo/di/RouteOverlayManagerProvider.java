/*
 * A dagger Factory for OverlayManager that calls getOverlayManager on the ZooActivityComponent
 * taken from FragmentBuilder, once per get.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.ZooActivityComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RouteOverlayManagerProvider implements Factory<OverlayManager> {
  private final ZooActivityComponent graph;

  final PatternComponentImpl outer;

  final FragmentBuilder component;

  RouteOverlayManagerProvider(PatternComponentImpl outer, FragmentBuilder component) {
    this.outer = outer;
    this.component = component;
    // Copied once at construction; a later change to the builder's component does not reach this
    // factory.
    this.graph = component.component;
  }

  @Override
  public OverlayManager get() {
    // A null manager throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(graph.getOverlayManager(),
        "Cannot return null from a non-@Nullable component method");
  }
}
