package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorReporterAction implements rx.d.c_2 {

  private final ErrorLogger errorReporter;

  private ErrorReporterAction(ErrorLogger errorReporter) {
    this.errorReporter = errorReporter;
  }

  public static rx.d.c_2 create(ErrorLogger errorReporter) {
    return new ErrorReporterAction(errorReporter);
  }

  /**
   * Expects a Throwable; any other object fails with ClassCastException.
   */
  @Override
  public final void a(Object throwable) {
    errorReporter.log((Throwable) throwable);
  }
}
