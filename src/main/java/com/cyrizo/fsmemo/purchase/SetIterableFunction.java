package com.cyrizo.fsmemo.purchase;

import com.google.b.b.bq;

import java.util.Set;

/**
 * Shared, stateless mapper that passes a Set to CacheStore.copyOf. Input that is not a Set fails
 * the cast.
 */
final class SetIterableFunction implements bq {
  private static final SetIterableFunction INSTANCE = new SetIterableFunction();

  private SetIterableFunction() {
  }

  public static bq getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object source) {
    return CacheStore.copyOf((Iterable) (Set) source);
  }
}
