/*
 * An Rx callback that hands each value it receives, cast to Throwable, to the ErrorLogger captured
 * when it was created.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;


final class ErrorLogAction2 implements rx.functions.Action1 {
  private final ErrorLogger logger;

  private ErrorLogAction2(final ErrorLogger logger) {
    this.logger = logger;
  }

  public static rx.functions.Action1 create(final ErrorLogger logger) {
    return new ErrorLogAction2(logger);
  }

  @Override
  public final void call(final Object p1) {
    // A value that is not a Throwable fails the cast before it reaches the logger.
    this.logger.log((Throwable) p1);
  }
}
