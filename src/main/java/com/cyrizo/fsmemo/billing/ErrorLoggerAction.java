/*
 * Rx error callback that passes whatever it receives to the ErrorLogger as a Throwable.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

public final class ErrorLoggerAction implements rx.functions.Action1 {

  private final ErrorLogger errorReporter;

  private ErrorLoggerAction(ErrorLogger errorReporter) {
    this.errorReporter = errorReporter;
  }

  public static rx.functions.Action1 create(ErrorLogger errorReporter) {
    return new ErrorLoggerAction(errorReporter);
  }

  @Override
  public final void call(Object throwable) {
    // An argument that is not a Throwable fails the cast with ClassCastException.
    errorReporter.log((Throwable) throwable);
  }
}
