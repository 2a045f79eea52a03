/*
 * Rx error callback that forwards each received Throwable to an ErrorLogger;
 * EditorActivityInjector uses it for the main-thread paragraph redraw subscription.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorHandler implements rx.functions.Action1 {
  private final ErrorLogger reporter;

  private ErrorHandler(
      ErrorLogger reporter) {
    this.reporter = reporter;
  }

  public static rx.functions.Action1 create(
      ErrorLogger reporter) {
    return new ErrorHandler(reporter);
  }

  @Override
  public final void call(Object p0) {
    reporter.log((Throwable) p0);
  }
}
