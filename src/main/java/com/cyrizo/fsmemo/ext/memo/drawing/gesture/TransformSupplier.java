package com.cyrizo.fsmemo.ext.memo.drawing.gesture;

import com.google.b.b.eg;

public final class TransformSupplier implements eg {
  private final BaseGestureListener handler;

  private TransformSupplier(BaseGestureListener handler) {
    this.handler = handler;
  }

  public static eg create(BaseGestureListener handler) {
    return new TransformSupplier(handler);
  }

  /**
   * Reads the live transform at each call; identity outside a drag.
   */
  @Override public final Object a() {
    return handler.transform;
  }
}
