/*
 * Rx error callback that casts the incoming value to Throwable and passes it to the injected
 * ErrorLogger. FacebookSharer.shareEntry uses it as its failure handler.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorLogAction implements rx.functions.Action1 {

    private final ErrorLogger errorReporter;

    private ErrorLogAction(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(ErrorLogger errorReporter) {
        return new ErrorLogAction(errorReporter);
    }

    @Override
    public final void call(Object t) {
        errorReporter.log((Throwable) t);
    }
}
