package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorReporter implements rx.d.c_2 {

    private final ErrorLogger errorReporter;

    private ErrorReporter(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.d.c_2 create(ErrorLogger errorReporter) {
        return new ErrorReporter(errorReporter);
    }

    @Override
    public void a(Object o) {
        // Any value that is not a Throwable throws ClassCastException.
        errorReporter.log((Throwable) o);
    }
}
