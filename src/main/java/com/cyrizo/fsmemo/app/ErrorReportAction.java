/*
 * Public Action1 that logs whatever it receives, as a Throwable, through the given ErrorLogger. An
 * argument that is not a Throwable throws ClassCastException at the cast.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

public final class ErrorReportAction implements rx.functions.Action1 {

    private final ErrorLogger errorReporter;

    private ErrorReportAction(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(ErrorLogger errorReporter) {
        return new ErrorReportAction(errorReporter);
    }

    @Override
    public final void call(Object t) {
        errorReporter.log((Throwable) t);
    }
}
