/*
 * Consumer that casts each received object to a Stroke and passes it to addStroke on the
 * StrokeLayer captured at creation; non-Stroke input throws ClassCastException.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.StrokeLayer;
import com.cyrizo.fsmemo.ext.path.Stroke;

final class EventForwarder implements java8.util.function.Consumer {

  private final StrokeLayer injector;

  private EventForwarder(StrokeLayer injector) {
    this.injector = injector;
  }

  public static java8.util.function.Consumer create(StrokeLayer injector) {

    return new EventForwarder(injector);
  }

  @Override
  public final void accept(Object o) {
    injector.addStroke((Stroke) o);
  }
}
