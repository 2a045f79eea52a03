/*
 * Error callback for onAppWidgetOptionsChanged's render Single. It logs the received value, which
 * RxJava passes as a Throwable, to ErrorLogger.
 */
package com.cyrizo.fsmemo.widget;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class WidgetOptionsErrorHandler implements rx.functions.Action1 {
  private final ErrorLogger errorHandler;

  private WidgetOptionsErrorHandler(ErrorLogger errorHandler) {

    this.errorHandler = errorHandler;
  }

  public static rx.functions.Action1 create(ErrorLogger errorHandler) {
    return new WidgetOptionsErrorHandler(errorHandler);
  }

  @Override public void call(Object t) {
            errorHandler.log((Throwable) t);
      }
}
