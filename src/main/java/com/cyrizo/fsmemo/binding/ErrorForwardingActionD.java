/*
 * RxJava action that logs each received Throwable through the ErrorLogger captured at creation;
 * the cast means any non-Throwable value raises ClassCastException instead.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorForwardingActionD implements rx.functions.Action1 {

  private final ErrorLogger errorHandler;

  private ErrorForwardingActionD(ErrorLogger errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static rx.functions.Action1 create(ErrorLogger errorHandler) {
    return new ErrorForwardingActionD(errorHandler);
  }

  @Override
  public final void call(Object o) {
    errorHandler.log((Throwable) o);
  }

}
