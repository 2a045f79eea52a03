package com.cyrizo.fsmemo.ext.memo.drawing.gesture;

import com.google.b.b.eg;

public final class SelectedEntrySupplier implements eg {
  private final BaseGestureListener handler;

  private SelectedEntrySupplier(BaseGestureListener handler) {
    this.handler = handler;
  }

  public static eg create(BaseGestureListener handler) {
    return new SelectedEntrySupplier(handler);
  }

  /**
   * Reads the field at each call; returns null when nothing is selected.
   */
  @Override public final Object a() {
    return handler.selectedEntry;
  }
}
