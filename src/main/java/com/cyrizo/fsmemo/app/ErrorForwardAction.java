/*
 * Rx action that can only be built through its static create method and passes each value it
 * receives to an error logger as a Throwable.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

public final class ErrorForwardAction implements rx.functions.Action1 {

    private final ErrorLogger errorReporter;

    private ErrorForwardAction(final ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(final ErrorLogger errorReporter) {
        return new ErrorForwardAction(errorReporter);
    }

    @Override
    public final void call(final Object value) {
        // A value that is not a Throwable fails the cast with ClassCastException, and nothing is
        // logged.
        errorReporter.log((Throwable) value);
    }
}
