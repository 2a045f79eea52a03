/*
 * An RxJava callback that hands each emitted item to ErrorLogger.log, for use as an error action
 * on a subscription.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorAction implements rx.functions.Action1 {

    private final ErrorLogger logger;

    private ErrorAction(ErrorLogger logger) {
        this.logger = logger;
    }

    public static rx.functions.Action1 create(ErrorLogger logger) {
        return new ErrorAction(logger);
    }

    /**
     * An item that is not a Throwable fails here with a ClassCastException.
     */
    @Override public final void call(Object __source) {
        logger.log((Throwable) __source);
    }
}
