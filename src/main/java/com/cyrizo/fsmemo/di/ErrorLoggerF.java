/*
 * Rx Action1 that forwards every emitted Throwable to log on the ErrorLogger given to create.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorLoggerF implements Action1 {
  private final ErrorLogger reporter;

  private ErrorLoggerF(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static Action1 create(ErrorLogger reporter) {
    return new ErrorLoggerF(reporter);
  }

  @Override
  public final void call(Object value) {
    // A non-Throwable value fails the cast with ClassCastException before log is called.
    this.reporter.log((Throwable) value);
  }
}
