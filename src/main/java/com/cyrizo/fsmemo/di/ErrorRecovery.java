/*
 * Rx Func1 that turns a Throwable into whatever MemoViewFragment.logSaveError returns for it,
 * passing the captured ErrorLogger along.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Func1;

final class ErrorRecovery implements Func1 {
  private final ErrorLogger reporter;

  private ErrorRecovery(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static Func1 create(ErrorLogger reporter) {
    return new ErrorRecovery(reporter);
  }

  @Override
  public final Object call(Object value) {
    // A non-Throwable input fails the cast before logSaveError is reached.
    return MemoViewFragment.logSaveError(this.reporter, (Throwable) value);
  }
}
