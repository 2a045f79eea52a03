package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorReporter;

import rx.d.c_2;

final class ErrorLogger8 implements c_2 {
    private final ErrorReporter reporter;

    private ErrorLogger8(ErrorReporter reporter) {
        this.reporter = reporter;
    }

    public static c_2 create(ErrorReporter reporter) {
        return new ErrorLogger8(reporter);
    }

    @Override
    public final void a(Object observedValue) {
        this.reporter.log((Throwable) observedValue);
    }
}
