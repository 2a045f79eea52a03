package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorReportAction implements rx.d.c_2 {

    private final ErrorLogger errorHandler;

    private ErrorReportAction(ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.d.c_2 create(ErrorLogger errorHandler) {
        return new ErrorReportAction(errorHandler);
    }

    /**
     * The value must be a Throwable. It is logged and nothing else.
     */
    @Override public final void a(Object ex) {
        errorHandler.log((Throwable)ex);
    }
}
