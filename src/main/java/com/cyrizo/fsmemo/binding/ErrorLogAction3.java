package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Sends stream errors to the captured logger.
 */
final class ErrorLogAction3 implements rx.d.c_2 {
  private final ErrorLogger logger;

  private ErrorLogAction3(final ErrorLogger logger) {
    this.logger = logger;
  }

  public static rx.d.c_2 create(final ErrorLogger logger) {
    return new ErrorLogAction3(logger);
  }

  @Override
  @LambdaForm$Hidden
  public final void a(final Object p1) {
    // Items are cast to Throwable. A non-error value throws ClassCastException.
    this.logger.log((Throwable) p1);
  }
}
