/*
 * Rx callback, handed to the subscription in MenuWebViewClient after its value handler, that casts
 * what it receives to Throwable and logs it through ErrorLogger.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorReportAction implements rx.functions.Action1 {
  private final ErrorLogger errorHandler;

  private ErrorReportAction(ErrorLogger errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static rx.functions.Action1 create(ErrorLogger errorHandler) {
    return new ErrorReportAction(errorHandler);
  }

  @Override public final void call(Object error) {
    errorHandler.log((Throwable) error);
  }
}
