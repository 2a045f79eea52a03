/*
 * Adapts an ErrorLogger to an RxJava Action1 used as an error callback: call casts the argument to
 * Throwable and logs it.
 */
package com.cyrizo.fsmemo.di;

final class ErrorHandlerAction implements rx.functions.Action1 {
  private final com.cyrizo.fsmemo.ext.util.ErrorLogger handler;

  private ErrorHandlerAction(com.cyrizo.fsmemo.ext.util.ErrorLogger handler) {
    this.handler = handler;
  }

  public static rx.functions.Action1 create(
      com.cyrizo.fsmemo.ext.util.ErrorLogger handler) {
    return new ErrorHandlerAction(handler);
  }

  @Override
  public final void call(Object error) {
    // A non-Throwable argument throws ClassCastException here; null passes the cast and reaches
    // log as null.
    handler.log((java.lang.Throwable) error);
  }
}
