/*
 * Rx action identical in effect to ThrowableLogAction: it casts the argument to Throwable and logs
 * it through ErrorLogger.log.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ThrowableReportAction implements rx.functions.Action1 {
  private final ErrorLogger errorHandler;

  private ThrowableReportAction(ErrorLogger errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static rx.functions.Action1 create(ErrorLogger errorHandler) {
    return new ThrowableReportAction(errorHandler);
  }

  @Override
  public final void call(Object obj) {
    errorHandler.log((Throwable) obj);
  }
}
