package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.functions.Item;
import com.google.b.b.bq;

/**
 * Maps an Item to its tableId. A null input throws NullPointerException.
 */
final class ValueExtractor2 implements bq {
  private static final ValueExtractor2 INSTANCE = new ValueExtractor2();

  private ValueExtractor2() {
  }

  public static bq getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object source) {
    return ((Item) source).tableId;
  }
}
