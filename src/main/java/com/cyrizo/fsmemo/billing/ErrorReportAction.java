/*
 * Package-private Rx error handler that hands each received throwable to the ErrorLogger supplied
 * at creation, without rethrowing or wrapping it.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorReportAction implements Action1<Throwable> {

    private final ErrorLogger errorLogger;

    private ErrorReportAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static Action1<Throwable> create(ErrorLogger errorLogger) {
        return new ErrorReportAction(errorLogger);
    }

    @Override
    public void call(Throwable thr) {
        errorLogger.log(thr);
    }

}
