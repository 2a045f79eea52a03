package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Logs every emitted value. A value that is not a Throwable fails the cast with
 * ClassCastException.
 */
public final class ErrorForwardAction implements rx.d.c_2 {

    private final ErrorLogger errorReporter;

    private ErrorForwardAction(final ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.d.c_2 create(final ErrorLogger errorReporter) {
        return new ErrorForwardAction(errorReporter);
    }

    @Override
    public final void a(final Object value) {
        errorReporter.log((Throwable) value);
    }
}
