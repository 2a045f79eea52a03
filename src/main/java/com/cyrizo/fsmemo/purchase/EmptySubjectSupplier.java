package com.cyrizo.fsmemo.purchase;

import com.google.b.b.bq;

/**
 * Stateless shared instance. It ignores the key and returns rx.k.e_2.e() for every InventoryType.
 */
final class EmptySubjectSupplier implements bq {
  private static final EmptySubjectSupplier INSTANCE = new EmptySubjectSupplier();
  
  @Override
  public final Object a(final Object k) {
    return rx.k.e_2.e();
  }

  private EmptySubjectSupplier() {
  }

  public static bq getInstance() {
    return INSTANCE;
  }
}
