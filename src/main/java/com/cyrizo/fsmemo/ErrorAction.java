/*
 * RxJava error callback that forwards its argument to an ErrorLogger. The argument is cast to
 * Throwable, so anything else fails with ClassCastException.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorAction implements rx.functions.Action1 {

    private final ErrorLogger errorHandler;

    private ErrorAction(ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.functions.Action1 create(ErrorLogger errorHandler) {
        return new ErrorAction(errorHandler);
    }

    @Override
    public final void call(Object throwable) {
        errorHandler.log((Throwable) throwable);
    }
}
