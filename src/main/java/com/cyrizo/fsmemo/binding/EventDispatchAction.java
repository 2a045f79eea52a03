package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.util.MutableOptional;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Writes each emitted item into the shared holder.
 */
final class EventDispatchAction implements c.b.b.q {
  private final MutableOptional field;

  private EventDispatchAction(final MutableOptional field) {
    this.field = field;
  }

  public static c.b.b.q create(final MutableOptional field) {
    return new EventDispatchAction(field);
  }

  @Override
  @LambdaForm$Hidden
  public final void a(final Object p1) {
    // The item must be a Stroke, or the cast throws before the holder changes.
    this.field.set((Stroke) p1);
  }
}
