/*
 * Rx Action1 that hands each emitted value to the log method of the captured ErrorLogger.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorForwarder implements Action1 {
  private final ErrorLogger reporter;

  private ErrorForwarder(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static Action1 create(ErrorLogger reporter) {
    return new ErrorForwarder(reporter);
  }

  @Override
  public final void call(Object value) {
    // The input must be a Throwable; any other type fails the cast before anything is logged.
    this.reporter.log((Throwable) value);
  }
}
