/*
 * Adapts an ErrorLogger to an Rx error callback: every emitted object is cast to Throwable and
 * logged.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorConsumer implements rx.functions.Action1 {

    private final ErrorLogger errorHandler;

    private ErrorConsumer(ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.functions.Action1 create(ErrorLogger errorHandler) {
        return new ErrorConsumer(errorHandler);
    }

    @Override
    public final void call(Object object) {
        // A non-Throwable argument fails the cast with ClassCastException.
        this.errorHandler.log((Throwable) object);
    }
}
