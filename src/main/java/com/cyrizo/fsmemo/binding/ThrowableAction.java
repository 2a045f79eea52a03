/*
 * Rx action that casts each value it receives to Throwable and logs it through the given
 * ErrorLogger. A value that is not a Throwable raises ClassCastException.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

/**
 * Log Throwables through the ErrorLogger available.
 */
final class ThrowableAction implements Action1 {
    private final ErrorLogger errorHandler;

    private ThrowableAction(ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    static Action1 of(ErrorLogger errorHandler) {
        return new ThrowableAction(errorHandler);
    }

    @Override
    public void call(Object e) {
        errorHandler.log((Throwable) e);
    }
}
