/*
 * Exposes an ErrorLogger as an RxJava Action1 of Throwable, so each error delivered to it is
 * logged.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

@SuppressWarnings("Convert2MethodRef")
final class ErrorReportSubscriber implements Action1<Throwable> {

    private final ErrorLogger errorLogger;

    private ErrorReportSubscriber(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static Action1<Throwable> create(ErrorLogger errorLogger) {
        return new ErrorReportSubscriber(errorLogger);
    }

    @Override
    public final void call(Throwable throwable) {
        // It is an Action1, not an Rx Subscriber; it only logs and never rethrows.
        this.errorLogger.log(throwable);
    }

}
