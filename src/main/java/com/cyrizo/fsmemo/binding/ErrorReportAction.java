/*
 * Turns an ErrorLogger into an RxJava Action1 so a stream's error handler can pass every Throwable
 * straight to it.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

@SuppressWarnings("Convert2MethodRef")
final class ErrorReportAction implements Action1<Throwable> {

    private final ErrorLogger errorLogger;

    private ErrorReportAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static Action1<Throwable> create(ErrorLogger errorLogger) {
        return new ErrorReportAction(errorLogger);
    }

    @Override
    public final void call(Throwable t) {
        // No filtering or wrapping happens here; null handling is left to the logger.
        errorLogger.log(t);
    }

}
