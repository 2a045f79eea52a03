package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

final class ErrorLoggerC implements c_2 {
  private final ErrorLogger reporter;

  private ErrorLoggerC(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static c_2 create(ErrorLogger reporter) {
    return new ErrorLoggerC(reporter);
  }

  @Override
  public final void a(Object value) {
    // Only Throwables may reach this; any other value throws ClassCastException before logging.
    this.reporter.log((Throwable) value);
  }
}
