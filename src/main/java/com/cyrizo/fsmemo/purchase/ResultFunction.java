/*
 * A shared, stateless java8 Function that passes a MutableUserData to CacheStore.snapshotUser and
 * returns the result; any other input type fails the cast.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Function;

import com.cyrizo.fsmemo.ext.userdata.MutableUserData;

final class ResultFunction implements Function {
  private static final ResultFunction INSTANCE = new ResultFunction();

  private ResultFunction() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object apply(Object source) {
    return CacheStore.snapshotUser((MutableUserData) source);
  }
}
