/*
 * Rx error callback that casts its argument to Throwable and logs it through the given
 * ErrorLogger.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorReporterAction implements rx.functions.Action1 {

  private final ErrorLogger errorReporter;

  private ErrorReporterAction(ErrorLogger errorReporter) {
    this.errorReporter = errorReporter;
  }

  public static rx.functions.Action1 create(ErrorLogger errorReporter) {
    return new ErrorReporterAction(errorReporter);
  }

  @Override
  public final void call(Object throwable) {
    // The cast throws ClassCastException for any non-Throwable argument.
    errorReporter.log((Throwable) throwable);
  }
}
