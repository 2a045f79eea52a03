package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Error callback of the invite Single. It only logs the error, so the user sees nothing when it
 * fails.
 */
final class InviteErrorHandler implements rx.d.c_2 {
    private final ErrorLogger errorReporter;

    private InviteErrorHandler(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.d.c_2 create(ErrorLogger errorReporter) {
        return new InviteErrorHandler(errorReporter);
    }

    @Override
    public final void a(Object throwable) {
        errorReporter.log((Throwable) throwable);
    }
}
