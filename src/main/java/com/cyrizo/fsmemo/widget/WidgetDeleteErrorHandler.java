/*
 * Error callback that logs the Throwable it receives to ErrorLogger. onReceive uses it for the
 * index load it starts on every broadcast.
 */
package com.cyrizo.fsmemo.widget;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class WidgetDeleteErrorHandler implements rx.functions.Action1 {
  private final ErrorLogger errorHandler;

  private WidgetDeleteErrorHandler(ErrorLogger errorHandler) {

    this.errorHandler = errorHandler;
  }

  public static rx.functions.Action1 create(ErrorLogger errorHandler) {
    return new WidgetDeleteErrorHandler(errorHandler);
  }

  @Override public void call(Object t) {
            errorHandler.log((Throwable) t);
      }
}
