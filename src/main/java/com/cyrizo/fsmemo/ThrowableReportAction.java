package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ThrowableReportAction implements rx.d.c_2 {
  private final ErrorLogger errorHandler;

  private ThrowableReportAction(ErrorLogger errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static rx.d.c_2 create(ErrorLogger errorHandler) {
    return new ThrowableReportAction(errorHandler);
  }

  /**
   * The value must be a Throwable. Any other type fails the cast.
   */
  @Override
  public final void a(Object obj) {
    errorHandler.log((Throwable) obj);
  }
}
