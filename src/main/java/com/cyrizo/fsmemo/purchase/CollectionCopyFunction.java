package com.cyrizo.fsmemo.purchase;

import com.google.b.b.bq;
import com.google.b.d.lh;

import java.util.Collection;
import java.util.Set;

/**
 * Shared, stateless mapper that passes a Set to lh.a. Input that is not a Set fails the cast.
 */
final class CollectionCopyFunction implements bq {
  private static final CollectionCopyFunction INSTANCE = new CollectionCopyFunction();

  private CollectionCopyFunction() {
  }

  public static bq getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object source) {
    return lh.a((Collection) (Set) source);
  }
}
