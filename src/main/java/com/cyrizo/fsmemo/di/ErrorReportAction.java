/*
 * Rx error callback that hands each received exception to the error logger.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorReportAction implements rx.functions.Action1 {

    private final ErrorLogger errorHandler;

    private ErrorReportAction(ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.functions.Action1 create(ErrorLogger errorHandler) {
        return new ErrorReportAction(errorHandler);
    }

    /**
     * The value is cast to Throwable, so any other kind of object throws ClassCastException.
     */
    @Override public final void call(Object ex) {
        errorHandler.log((Throwable)ex);
    }
}
