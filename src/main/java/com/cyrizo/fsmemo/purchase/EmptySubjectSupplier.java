/*
 * Shared function that ignores its key and returns a new PublishSubject, one per InventoryType,
 * which SessionManager uses for refresh signals.
 */
package com.cyrizo.fsmemo.purchase;

import com.google.common.base.Function;

final class EmptySubjectSupplier implements Function {
  private static final EmptySubjectSupplier INSTANCE = new EmptySubjectSupplier();
  
  @Override
  public final Object apply(final Object k) {
    return rx.subjects.PublishSubject.create();
  }

  private EmptySubjectSupplier() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }
}
