/*
 * Casts each value handed to call to Throwable and logs it through the ErrorLogger fixed at
 * creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorLogger4 implements Action1 {
    private final ErrorLogger reporter;

    private ErrorLogger4(ErrorLogger reporter) {
        this.reporter = reporter;
    }

    public static Action1 create(ErrorLogger reporter) {
        return new ErrorLogger4(reporter);
    }

    @Override
    public final void call(Object result) {
        // A non-Throwable value fails here with ClassCastException, so log is never called.
        this.reporter.log((Throwable) result);
    }
}
