package com.cyrizo.fsmemo.widget;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Logs render failures from onAppWidgetOptionsChanged.
 */
final class WidgetOptionsErrorHandler implements rx.d.c_2 {
  private final ErrorLogger errorHandler;

  private WidgetOptionsErrorHandler(ErrorLogger errorHandler) {

    this.errorHandler = errorHandler;
  }

  public static rx.d.c_2 create(ErrorLogger errorHandler) {
    return new WidgetOptionsErrorHandler(errorHandler);
  }

  /**
   * The value must be a Throwable, or the cast throws ClassCastException.
   */
  @Override public void a(Object t) {
            errorHandler.log((Throwable) t);
      }
}
