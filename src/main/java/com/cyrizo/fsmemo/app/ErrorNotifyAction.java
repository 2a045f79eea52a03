package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Error handler for fetchFriends. It only logs, and the user sees nothing.
 */
final class ErrorNotifyAction implements rx.d.c_2 {

    private final ErrorLogger errorReporter;

    private ErrorNotifyAction(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.d.c_2 create(ErrorLogger errorReporter) {
        return new ErrorNotifyAction(errorReporter);
    }

    @Override
    public final void a(Object t) {
        errorReporter.log((Throwable) t);
    }
}
