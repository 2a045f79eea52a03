package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorReportAction implements rx.d.c_2 {
  private final ErrorLogger errorHandler;

  private ErrorReportAction(ErrorLogger errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static rx.d.c_2 create(ErrorLogger errorHandler) {
    return new ErrorReportAction(errorHandler);
  }

  /**
   * The emitted value must be a Throwable, or the cast throws ClassCastException.
   */
  @Override public final void a(Object error) {
    errorHandler.log((Throwable) error);
  }
}
