/*
 * Rx Action1 that passes each emitted Throwable to log on the ErrorLogger captured at creation.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorLoggerR implements Action1 {
  private final ErrorLogger reporter;

  private ErrorLoggerR(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static Action1 create(ErrorLogger reporter) {
    return new ErrorLoggerR(reporter);
  }

  @Override
  public final void call(Object value) {
    // The input is cast to Throwable; a value of another type throws ClassCastException instead.
    this.reporter.log((Throwable) value);
  }
}
