/*
 * Action that casts each value it receives to Throwable and passes it to the error logger; a value
 * of any other type fails the cast.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorReporter implements rx.functions.Action1 {

    private final ErrorLogger errorReporter;

    private ErrorReporter(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(ErrorLogger errorReporter) {
        return new ErrorReporter(errorReporter);
    }

    @Override
    public void call(Object o) {
        errorReporter.log((Throwable) o);
    }
}
