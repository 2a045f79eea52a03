package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Error handler that logs the throwable. A non-Throwable value fails the cast.
 */
public final class ErrorReportAction implements rx.d.c_2 {

    private final ErrorLogger errorReporter;

    private ErrorReportAction(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.d.c_2 create(ErrorLogger errorReporter) {
        return new ErrorReportAction(errorReporter);
    }

    @Override
    public final void a(Object t) {
        errorReporter.log((Throwable) t);
    }
}
