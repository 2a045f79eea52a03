/*
 * Rx action that passes a received Throwable to the given ErrorLogger's log method. The value is
 * cast, so anything other than a Throwable fails with ClassCastException.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

/**
 * Report a Throwable to the ErrorLogger.
 */
final class ThrowableReportAction implements Action1 {
    private final ErrorLogger errorHandler;

    private ThrowableReportAction(ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    static Action1 of(ErrorLogger errorHandler) {
        return new ThrowableReportAction(errorHandler);
    }

    @Override
    public void call(final Object throwable) {
        errorHandler.log((Throwable) throwable);
    }
}
