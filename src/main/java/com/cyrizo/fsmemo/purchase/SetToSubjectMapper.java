/*
 * Shared function that passes a Set to CacheStore.toSubject and returns the result.
 */
package com.cyrizo.fsmemo.purchase;

import com.google.common.base.Function;

import java.util.Set;

final class SetToSubjectMapper implements Function {
  private static final SetToSubjectMapper INSTANCE = new SetToSubjectMapper();

  private SetToSubjectMapper() {
  }

  @Override
  public final Object apply(final Object from) {
    return CacheStore.toSubject((Set) from);
  }

  public static Function getInstance() {
    return INSTANCE;
  }
}
