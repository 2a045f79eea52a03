/*
 * Rx error callback that hands the Throwable it receives to the ErrorLogger. fetchFriends
 * subscribes with it, so a failure to launch the login is only logged.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorNotifyAction implements rx.functions.Action1 {

    private final ErrorLogger errorReporter;

    private ErrorNotifyAction(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(ErrorLogger errorReporter) {
        return new ErrorNotifyAction(errorReporter);
    }

    @Override
    public final void call(Object t) {
        errorReporter.log((Throwable) t);
    }
}
