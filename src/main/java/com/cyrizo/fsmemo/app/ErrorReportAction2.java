/*
 * Forwards each Throwable it receives to the error logger; any other argument type throws
 * ClassCastException.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

public final class ErrorReportAction2 implements rx.functions.Action1 {

    private final ErrorLogger errorHandler;

    @Override
    public final void call(Object o) {
        errorHandler.log((Throwable) o);
    }

    private ErrorReportAction2(ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.functions.Action1 create(
            ErrorLogger errorHandler) {
        return new ErrorReportAction2(errorHandler);
    }
}
