/*
 * Adapts an ErrorLogger into an RxJava error callback, so each Throwable sent to a subscription's
 * error path goes to the logger's log method.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorHandlerAction implements Action1<Throwable> {
  private final ErrorLogger logger;

  private ErrorHandlerAction(ErrorLogger logger) {
    this.logger = logger;
  }


  public static Action1<Throwable> create(ErrorLogger logger) {
    return new ErrorHandlerAction(logger);

  }

  @Override
  public final void call(Throwable error) {
    logger.log(error);
  }
}
