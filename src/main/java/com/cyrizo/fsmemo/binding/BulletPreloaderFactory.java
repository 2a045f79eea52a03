package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ZooActivityComponent;

class BulletPreloaderFactory implements b.a.e_2 {
  private final ZooActivityComponent appComponent;

  final DrawingComponentImpl drawingComponent;

  final ComponentBuilder componentBuilder;

  BulletPreloaderFactory(DrawingComponentImpl drawingComponent, ComponentBuilder componentBuilder) {
    this.drawingComponent = drawingComponent;
    this.componentBuilder = componentBuilder;
    // Read once here, so the builder must already hold appComponent; later changes to it go
    // unseen.
    this.appComponent = componentBuilder.appComponent;
  }

  @Override
  public final Object a() {
    // Asks getBulletPreloader on every call; this factory keeps no result.
    return b.a.m.a(
        appComponent.getBulletPreloader(), "Cannot return null from a non-@Nullable component method");
  }
}
