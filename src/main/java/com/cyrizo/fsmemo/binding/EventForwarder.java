package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.cyrizo.fsmemo.ext.path.Stroke;

final class EventForwarder implements c.b.b.q {

  private final StrokeLayer injector;

  private EventForwarder(StrokeLayer injector) {
    this.injector = injector;
  }

  public static c.b.b.q create(StrokeLayer injector) {

    return new EventForwarder(injector);
  }

  @Override
  public final void a(Object o) {
    // Every emitted value must be a Stroke; each one is added to the same captured layer.
    injector.addStroke((Stroke) o);
  }
}
