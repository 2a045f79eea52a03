/*
 * Rx Action1 that passes each emitted Throwable to the captured ErrorLogger's log method.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorLoggerC implements Action1 {
  private final ErrorLogger reporter;

  private ErrorLoggerC(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static Action1 create(ErrorLogger reporter) {
    return new ErrorLoggerC(reporter);
  }

  @Override
  public final void call(Object value) {
    // The cast throws ClassCastException for any non-Throwable value, so nothing is logged then.
    this.reporter.log((Throwable) value);
  }
}
