package com.cyrizo.fsmemo.purchase;

import c.b.b.al;

import com.cyrizo.fsmemo.ext.userdata.MutableUserData;

/**
 * Shared, stateless mapper from MutableUserData to CacheStore.snapshotUser. Other input types fail
 * the cast.
 */
final class ResultFunction implements al {
  private static final ResultFunction INSTANCE = new ResultFunction();

  private ResultFunction() {
  }

  public static al getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object source) {
    return CacheStore.snapshotUser((MutableUserData) source);
  }
}
