package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

final class ErrorLoggerJ implements c_2 {
  private final ErrorLogger reporter;

  private ErrorLoggerJ(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static c_2 create(ErrorLogger reporter) {
    return new ErrorLoggerJ(reporter);
  }

  @Override
  public final void a(Object value) {
    // Logs each value as a Throwable; a value of another type throws ClassCastException.
    this.reporter.log((Throwable) value);
  }
}
