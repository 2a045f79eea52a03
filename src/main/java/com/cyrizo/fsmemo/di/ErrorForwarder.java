package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

/**
 * Error callback that passes each value to the logger; a value that is not a Throwable throws
 * ClassCastException.
 */
final class ErrorForwarder implements c_2 {
  private final ErrorLogger reporter;

  private ErrorForwarder(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static c_2 create(ErrorLogger reporter) {
    return new ErrorForwarder(reporter);
  }

  @Override
  public final void a(Object value) {
    this.reporter.log((Throwable) value);
  }
}
