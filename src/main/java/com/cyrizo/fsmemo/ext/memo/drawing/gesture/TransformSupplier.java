/*
 * Exposes the listener's live transform as a raw Guava Supplier; each get() re-reads the field, so
 * it returns identity between drags and the latest drag transform during one.
 */
package com.cyrizo.fsmemo.ext.memo.drawing.gesture;

import com.google.common.base.Supplier;

public final class TransformSupplier implements Supplier {
  private final BaseGestureListener handler;

  private TransformSupplier(BaseGestureListener handler) {
    this.handler = handler;
  }

  public static Supplier create(BaseGestureListener handler) {
    return new TransformSupplier(handler);
  }

  @Override public final Object get() {
    return handler.transform;
  }
}
