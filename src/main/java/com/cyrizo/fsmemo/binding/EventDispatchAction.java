/*
 * A consumer that writes each Stroke it accepts into a shared MutableOptional, so the holder is
 * set again on every call.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.util.MutableOptional;


final class EventDispatchAction implements java8.util.function.Consumer {
  private final MutableOptional field;

  private EventDispatchAction(final MutableOptional field) {
    this.field = field;
  }

  public static java8.util.function.Consumer create(final MutableOptional field) {
    return new EventDispatchAction(field);
  }

  @Override
  public final void accept(final Object p1) {
    // Any value other than a Stroke fails the cast, and nothing is stored.
    this.field.set((Stroke) p1);
  }
}
