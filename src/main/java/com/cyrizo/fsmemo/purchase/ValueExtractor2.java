/*
 * A shared, stateless Guava Function that returns an Item's tableId field; input that is not an
 * Item fails with ClassCastException.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.functions.Item;
import com.google.common.base.Function;

final class ValueExtractor2 implements Function {
  private static final ValueExtractor2 INSTANCE = new ValueExtractor2();

  private ValueExtractor2() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object apply(Object source) {
    return ((Item) source).tableId;
  }
}
