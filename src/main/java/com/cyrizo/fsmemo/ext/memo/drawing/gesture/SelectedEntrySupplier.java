/*
 * Exposes the listener's live selectedEntry as a raw Guava Supplier; each get() reads the field
 * again rather than keeping a snapshot, so callers see later selection changes.
 */
package com.cyrizo.fsmemo.ext.memo.drawing.gesture;

import com.google.common.base.Supplier;

public final class SelectedEntrySupplier implements Supplier {
  private final BaseGestureListener handler;

  private SelectedEntrySupplier(BaseGestureListener handler) {
    this.handler = handler;
  }

  public static Supplier create(BaseGestureListener handler) {
    return new SelectedEntrySupplier(handler);
  }

  @Override public final Object get() {
    return handler.selectedEntry;
  }
}
