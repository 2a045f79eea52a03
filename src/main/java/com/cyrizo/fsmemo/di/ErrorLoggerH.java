/*
 * Rx Action1 whose only work is to pass each emitted Throwable to the captured ErrorLogger.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorLoggerH implements Action1 {
  private final ErrorLogger reporter;

  private ErrorLoggerH(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static Action1 create(ErrorLogger reporter) {
    return new ErrorLoggerH(reporter);
  }

  @Override
  public final void call(Object value) {
    // The cast requires a Throwable; any other emitted type throws ClassCastException instead of
    // logging.
    this.reporter.log((Throwable) value);
  }
}
