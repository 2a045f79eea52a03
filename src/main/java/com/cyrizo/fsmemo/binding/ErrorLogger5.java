/*
 * Hands each value received by call, cast to Throwable, to the ErrorLogger supplied to create.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorLogger5 implements Action1 {
    private final ErrorLogger reporter;

    private ErrorLogger5(ErrorLogger reporter) {
        this.reporter = reporter;
    }

    public static Action1 create(ErrorLogger reporter) {
        return new ErrorLogger5(reporter);
    }

    @Override
    public final void call(Object result) {
        // Values that are not Throwables throw ClassCastException at this cast, before log runs.
        this.reporter.log((Throwable) result);
    }
}
