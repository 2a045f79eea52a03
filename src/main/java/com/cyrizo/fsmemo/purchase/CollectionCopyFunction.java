/*
 * A shared, stateless Guava Function that turns a Set into an ImmutableSet holding the same
 * elements.
 */
package com.cyrizo.fsmemo.purchase;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

final class CollectionCopyFunction implements Function {
  private static final CollectionCopyFunction INSTANCE = new CollectionCopyFunction();

  private CollectionCopyFunction() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object apply(Object source) {
    // Input that is not a Set fails the cast with ClassCastException, and ImmutableSet.copyOf
    // throws on null elements.
    return ImmutableSet.copyOf((Collection) (Set) source);
  }
}
