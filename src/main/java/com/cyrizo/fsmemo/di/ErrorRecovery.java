package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.aa;

final class ErrorRecovery implements aa {
  private final ErrorLogger reporter;

  private ErrorRecovery(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static aa create(ErrorLogger reporter) {
    return new ErrorRecovery(reporter);
  }

  @Override
  public final Object a(Object value) {
    // Turns a Throwable into whatever access$3500 returns; input of another type throws
    // ClassCastException.
    return MemoViewFragment.access$3500(this.reporter, (Throwable) value);
  }
}
