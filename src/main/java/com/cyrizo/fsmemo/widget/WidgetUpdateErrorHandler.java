package com.cyrizo.fsmemo.widget;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Logs render failures from onUpdate.
 */
final class WidgetUpdateErrorHandler implements rx.d.c_2 {
  private final ErrorLogger errorHandler;

  private WidgetUpdateErrorHandler(ErrorLogger errorHandler) {

    this.errorHandler = errorHandler;
  }

  public static rx.d.c_2 create(ErrorLogger errorHandler) {
    return new WidgetUpdateErrorHandler(errorHandler);
  }

  /**
   * The value must be a Throwable, or the cast throws ClassCastException.
   */
  @Override public void a(Object t) {
            errorHandler.log((Throwable) t);
      }
}
