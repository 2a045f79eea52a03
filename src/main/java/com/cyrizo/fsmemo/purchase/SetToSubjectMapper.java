package com.cyrizo.fsmemo.purchase;

import com.google.b.b.bq;

import java.util.Set;

/**
 * Stateless shared instance. It converts a Set through CacheStore.toSubject.
 */
final class SetToSubjectMapper implements bq {
  private static final SetToSubjectMapper INSTANCE = new SetToSubjectMapper();

  private SetToSubjectMapper() {
  }

  @Override
  public final Object a(final Object from) {
    return CacheStore.toSubject((Set) from);
  }

  public static bq getInstance() {
    return INSTANCE;
  }
}
