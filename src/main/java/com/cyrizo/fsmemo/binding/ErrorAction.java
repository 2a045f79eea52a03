/*
 * Rx error callback that casts the error it receives to Throwable and logs it through an
 * ErrorLogger.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
  private final ErrorLogger handler;

  private ErrorAction(ErrorLogger errorHandler) {
    handler = errorHandler;
  }

  public static Action1 create(ErrorLogger handler) {
    return new ErrorAction(handler);
  }

  @Override
  public void call(Object error) {
    // An argument that is not a Throwable throws ClassCastException here.
    handler.log((Throwable) error);
  }
}
