package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

final class ErrorLoggerH implements c_2 {
  private final ErrorLogger reporter;

  private ErrorLoggerH(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static c_2 create(ErrorLogger reporter) {
    return new ErrorLoggerH(reporter);
  }

  @Override
  public final void a(Object value) {
    // Wire only where Throwables arrive; other values throw ClassCastException instead of being
    // logged.
    this.reporter.log((Throwable) value);
  }
}
