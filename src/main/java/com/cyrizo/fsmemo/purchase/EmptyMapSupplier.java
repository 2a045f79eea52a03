/*
 * Shared function that ignores its key and returns a new concurrent map, giving each InventoryType
 * its own sku-to-observer map in SessionManager.
 */
package com.cyrizo.fsmemo.purchase;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

final class EmptyMapSupplier implements Function {
  private static final EmptyMapSupplier INSTANCE = new EmptyMapSupplier();
  
  @Override
  public final Object apply(final Object k) {
    return Maps.newConcurrentMap();
  }

  private EmptyMapSupplier() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }
}
