/*
 * RxJava action that casts each received object to Throwable and passes it to the ErrorLogger
 * supplied at creation; other types fail with ClassCastException.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorForwardingAction implements rx.functions.Action1 {

  private final ErrorLogger errorHandler;

  private ErrorForwardingAction(ErrorLogger errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static rx.functions.Action1 create(ErrorLogger errorHandler) {
    return new ErrorForwardingAction(errorHandler);
  }

  @Override
  public final void call(Object o) {
    errorHandler.log((Throwable) o);
  }

}
