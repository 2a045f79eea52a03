package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Passes the error to ErrorLogger.log. Input that is not a Throwable fails the cast.
 */
final class ErrorReporter implements rx.d.c_2 {
  private final ErrorLogger reporter;

  private ErrorReporter(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static rx.d.c_2 create(ErrorLogger reporter) {
    return new ErrorReporter(reporter);
  }

  @Override
  public final void a(Object error) {
    reporter.log((Throwable) error);
  }
}
