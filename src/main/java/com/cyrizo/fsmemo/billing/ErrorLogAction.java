/*
 * Package-private Rx error callback that forwards every throwable to its captured ErrorLogger and
 * does nothing else, the same behaviour as ErrorCallbackAction and ErrorReportAction.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorLogAction implements Action1<Throwable> {

    private final ErrorLogger errorLogger;

    private ErrorLogAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static Action1<Throwable> create(ErrorLogger errorLogger) {
        return new ErrorLogAction(errorLogger);
    }

    @Override
    public void call(Throwable e) {
        errorLogger.log(e);
    }

}
