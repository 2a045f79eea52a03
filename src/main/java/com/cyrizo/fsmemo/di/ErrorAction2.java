/*
 * Rx error callback that forwards each received throwable to the error logger.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorAction2 implements rx.functions.Action1 {

    private final ErrorLogger errorHandler;

    private ErrorAction2(ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.functions.Action1 create(ErrorLogger errorHandler) {
        return new ErrorAction2(errorHandler);
    }

    /**
     * The value is cast to Throwable, so any other kind of object throws ClassCastException.
     */
    @Override public final void call(Object throwable) {
        errorHandler.log((Throwable)throwable);
    }
}
