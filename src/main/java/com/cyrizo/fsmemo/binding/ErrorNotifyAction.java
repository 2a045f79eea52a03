/*
 * Wraps an ErrorLogger as an RxJava Action1 so an error callback hands each Throwable to the
 * logger.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

@SuppressWarnings("Convert2MethodRef")
final class ErrorNotifyAction implements Action1<Throwable> {

    private final ErrorLogger errorLogger;

    private ErrorNotifyAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static Action1<Throwable> create(ErrorLogger errorLogger) {
        return new ErrorNotifyAction(errorLogger);
    }

    @Override
    public final void call(Throwable t) {
        // The Throwable goes to the logger unchanged; nothing is rethrown here.
        errorLogger.log(t);
    }

}
