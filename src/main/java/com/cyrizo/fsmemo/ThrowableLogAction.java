/*
 * Rx action that casts its argument to Throwable and passes it to ErrorLogger.log. A non-Throwable
 * argument makes the cast throw ClassCastException.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ThrowableLogAction implements rx.functions.Action1 {
  private final ErrorLogger errorHandler;

  private ThrowableLogAction(ErrorLogger errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static rx.functions.Action1 create(ErrorLogger errorHandler) {
    return new ThrowableLogAction(errorHandler);
  }

  @Override
  public final void call(Object obj) {
    errorHandler.log((Throwable) obj);
  }
}
