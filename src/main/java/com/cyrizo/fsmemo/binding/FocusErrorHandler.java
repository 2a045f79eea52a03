/*
 * Passes each value it receives, cast to Throwable, to the ErrorLogger; a value of any other type
 * throws ClassCastException instead of being logged.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class FocusErrorHandler implements Action1 {
    private final ErrorLogger reporter;

    private FocusErrorHandler(ErrorLogger reporter) {
        this.reporter = reporter;
    }

    public static Action1 create(ErrorLogger reporter) {
        return new FocusErrorHandler(reporter);
    }

    @Override
    public final void call(Object result) {
        this.reporter.log((Throwable) result);
    }
}
