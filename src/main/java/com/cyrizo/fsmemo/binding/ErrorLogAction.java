package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import java.lang.invoke.LambdaForm$Hidden;

final class ErrorLogAction implements rx.d.c_2 {
  private final ErrorLogger logger;

  private ErrorLogAction(final ErrorLogger logger) {
    this.logger = logger;
  }

  public static rx.d.c_2 create(final ErrorLogger logger) {
    return new ErrorLogAction(logger);
  }

  @Override
  @LambdaForm$Hidden
  public final void a(final Object p1) {
    // Each item is cast to Throwable, so this only fits error callbacks. Any other value throws
    // ClassCastException.
    this.logger.log((Throwable) p1);
  }
}
