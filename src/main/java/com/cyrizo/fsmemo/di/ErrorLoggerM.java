package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

final class ErrorLoggerM implements c_2 {
  private final ErrorLogger reporter;

  private ErrorLoggerM(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static c_2 create(ErrorLogger reporter) {
    return new ErrorLoggerM(reporter);
  }

  @Override
  public final void a(Object value) {
    // Only Throwables may arrive here; anything else throws ClassCastException before logging.
    this.reporter.log((Throwable) value);
  }
}
