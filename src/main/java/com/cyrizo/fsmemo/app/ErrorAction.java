package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorAction implements rx.d.c_2 {

    private ErrorLogger errorReporter;

    @Override
    public final void a(final Object value) {
        // A value that is not a Throwable fails the cast here.
        errorReporter.log((Throwable) value);
    }
}
