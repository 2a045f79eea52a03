package com.cyrizo.fsmemo.di;

final class ErrorHandlerAction implements rx.d.c_2 {
  private final com.cyrizo.fsmemo.ext.util.ErrorLogger handler;

  private ErrorHandlerAction(com.cyrizo.fsmemo.ext.util.ErrorLogger handler) {
    this.handler = handler;
  }

  public static rx.d.c_2 create(
      com.cyrizo.fsmemo.ext.util.ErrorLogger handler) {
    return new ErrorHandlerAction(handler);
  }

  @Override
  public final void a(Object error) {
    // The argument is cast to Throwable, so anything else throws ClassCastException before
    // logging.
    handler.log((java.lang.Throwable) error);
  }
}
