package com.cyrizo.fsmemo.purchase;

import com.google.b.b.bq;
import com.google.b.d.sv;

/**
 * Stateless shared instance. It ignores the key and returns sv.e() for every InventoryType.
 */
final class EmptyMapSupplier implements bq {
  private static final EmptyMapSupplier INSTANCE = new EmptyMapSupplier();
  
  @Override
  public final Object a(final Object k) {
    return sv.e();
  }

  private EmptyMapSupplier() {
  }

  public static bq getInstance() {
    return INSTANCE;
  }
}
