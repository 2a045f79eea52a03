/*
 * Rx Action1 that sends each emitted Throwable to log on its captured ErrorLogger.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorLoggerM implements Action1 {
  private final ErrorLogger reporter;

  private ErrorLoggerM(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static Action1 create(ErrorLogger reporter) {
    return new ErrorLoggerM(reporter);
  }

  @Override
  public final void call(Object value) {
    // Only Throwable values get through the cast; other types throw ClassCastException before
    // logging.
    this.reporter.log((Throwable) value);
  }
}
