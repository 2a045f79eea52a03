/*
 * Action1 that treats its argument as a Throwable and sends it to the given ErrorLogger, so it can
 * serve as an Rx error handler. Anything that is not a Throwable fails the cast.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

public final class ThrowableReporter implements rx.functions.Action1 {

    private final ErrorLogger errorReporter;

    private ThrowableReporter(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(ErrorLogger errorReporter) {
        return new ThrowableReporter(errorReporter);
    }

    @Override
    public final void call(Object t) {
        errorReporter.log((Throwable) t);
    }
}
