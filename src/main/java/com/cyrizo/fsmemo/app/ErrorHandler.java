/*
 * Adapts an ErrorLogger to RxJava's Action1 so it can serve as an error handler.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorHandler implements rx.functions.Action1 {
    
    private final ErrorLogger errorReporter;
    
    private ErrorHandler(final ErrorLogger errorReporter) {
        super();
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(final ErrorLogger errorReporter) {
        return new ErrorHandler(errorReporter);
    }

    @Override
    public final void call(Object throwable) {
        // The cast assumes a Throwable; any other argument throws ClassCastException before
        // anything is logged.
        errorReporter.log((Throwable) throwable);
    }
}
