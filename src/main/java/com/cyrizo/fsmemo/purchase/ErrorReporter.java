/*
 * Error callback for Consumer.consume's subscription: it logs whatever reaches it through the
 * injected ErrorLogger, and the cast expects a Throwable.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorReporter implements rx.functions.Action1 {
  private final ErrorLogger reporter;

  private ErrorReporter(ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static rx.functions.Action1 create(ErrorLogger reporter) {
    return new ErrorReporter(reporter);
  }

  @Override
  public final void call(Object error) {
    reporter.log((Throwable) error);
  }
}
