/*
 * Wraps an ErrorLogger as a raw RxJava Action1. Each value passed to call is cast to Throwable and
 * handed to the logger's log method; a value of any other type fails the cast.
 */
package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorAction implements rx.functions.Action1 {
    private final ErrorLogger errorReporter;

    private ErrorAction(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(ErrorLogger errorReporter) {
        return new ErrorAction(errorReporter);
    }

    @Override
    public void call(Object o) {
        errorReporter.log((Throwable)o);
    }
}
