/*
 * Rx callback that casts each value it receives to Throwable and passes it to ErrorLogger; a value
 * that is not a Throwable throws ClassCastException.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorLogAction implements rx.functions.Action1 {
  private final ErrorLogger errorHandler;

  private ErrorLogAction(ErrorLogger errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static rx.functions.Action1 create(ErrorLogger errorHandler) {
    return new ErrorLogAction(errorHandler);
  }

  @Override public final void call(Object t) {
    errorHandler.log((Throwable) t);
  }
}
