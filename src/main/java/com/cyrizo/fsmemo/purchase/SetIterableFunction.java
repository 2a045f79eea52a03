/*
 * A shared, stateless Guava Function that hands a Set, as an Iterable, to CacheStore.copyOf and
 * returns the result; input that is not a Set fails the cast.
 */
package com.cyrizo.fsmemo.purchase;

import com.google.common.base.Function;

import java.util.Set;

final class SetIterableFunction implements Function {
  private static final SetIterableFunction INSTANCE = new SetIterableFunction();

  private SetIterableFunction() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object apply(Object source) {
    return CacheStore.copyOf((Iterable) (Set) source);
  }
}
