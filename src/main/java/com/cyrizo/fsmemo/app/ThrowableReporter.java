package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Error handler that logs any throwable it receives and rethrows nothing.
 */
public final class ThrowableReporter implements rx.d.c_2 {

    private final ErrorLogger errorReporter;

    private ThrowableReporter(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.d.c_2 create(ErrorLogger errorReporter) {
        return new ThrowableReporter(errorReporter);
    }

    @Override
    public final void a(Object t) {
        errorReporter.log((Throwable) t);
    }
}
