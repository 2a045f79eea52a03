package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

final class ErrorReporter implements c_2 {
    private final ErrorLogger reporter;

    private ErrorReporter(ErrorLogger reporter) {
        this.reporter = reporter;
    }

    public static c_2 create(ErrorLogger reporter) {     return new ErrorReporter( reporter);  }

    @Override
    public final void a(Object o) {
        // Expects only Throwables. Any other value fails the cast with ClassCastException before
        // logging.
        reporter.log( (Throwable) o);
    }
}
