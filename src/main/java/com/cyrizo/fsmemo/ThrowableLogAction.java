package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ThrowableLogAction implements rx.d.c_2 {
  private final ErrorLogger errorHandler;

  private ThrowableLogAction(ErrorLogger errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static rx.d.c_2 create(ErrorLogger errorHandler) {
    return new ThrowableLogAction(errorHandler);
  }

  /**
   * Expects a Throwable. Any other value fails the cast before logging.
   */
  @Override
  public final void a(Object obj) {
    errorHandler.log((Throwable) obj);
  }
}
