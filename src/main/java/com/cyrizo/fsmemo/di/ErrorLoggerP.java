package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

final class ErrorLoggerP implements c_2 {
  private final ErrorLogger reporter;

  private ErrorLoggerP(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static c_2 create(ErrorLogger reporter) {
    return new ErrorLoggerP(reporter);
  }

  @Override
  public final void a(Object value) {
    // Logs each value as a Throwable; any other type throws ClassCastException.
    this.reporter.log((Throwable) value);
  }
}
