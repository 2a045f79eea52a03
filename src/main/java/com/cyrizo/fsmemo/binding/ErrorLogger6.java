/*
 * Logs each value passed to call through the stored ErrorLogger, after casting it to Throwable.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorLogger6 implements Action1 {
    private final ErrorLogger reporter;

    private ErrorLogger6(ErrorLogger reporter) {
        this.reporter = reporter;
    }

    public static Action1 create(ErrorLogger reporter) {
        return new ErrorLogger6(reporter);
    }

    @Override
    public final void call(Object observedValue) {
        // Anything other than a Throwable throws ClassCastException here, and log is then skipped.
        this.reporter.log((Throwable) observedValue);
    }
}
