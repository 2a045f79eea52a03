package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorAction implements rx.d.c_2 {
    private final ErrorLogger errorReporter;

    private ErrorAction(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.d.c_2 create(ErrorLogger errorReporter) {
        return new ErrorAction(errorReporter);
    }

    @Override
    public void a(Object o) {
        // An argument that is not a Throwable fails the cast with ClassCastException, so nothing
        // is logged for it.
        errorReporter.log((Throwable)o);
    }
}
