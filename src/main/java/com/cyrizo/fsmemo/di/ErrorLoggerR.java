package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

final class ErrorLoggerR implements c_2 {
  private final ErrorLogger reporter;

  private ErrorLoggerR(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static c_2 create(ErrorLogger reporter) {
    return new ErrorLoggerR(reporter);
  }

  @Override
  public final void a(Object value) {
    // Only Throwables may reach this logger; other values throw ClassCastException.
    this.reporter.log((Throwable) value);
  }
}
