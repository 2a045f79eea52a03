/*
 * Wraps an ErrorLogger as an RxJava Action1 so it can serve as an error callback; call casts its
 * argument to Throwable and logs it.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class CoinErrorHandler implements rx.functions.Action1 {
  private final ErrorLogger errorHandler;

  private CoinErrorHandler(ErrorLogger errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static rx.functions.Action1 create(ErrorLogger errorHandler) {
    return new CoinErrorHandler(errorHandler);
  }

  @Override
public final void call(Object _updateParameter) {
    Throwable throwable = (Throwable) _updateParameter;
    errorHandler.log(throwable);
  }
}
