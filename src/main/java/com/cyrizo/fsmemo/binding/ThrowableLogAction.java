/*
 * Rx error action that casts each emitted value to Throwable and hands it to the captured
 * ErrorLogger; a non-Throwable value throws ClassCastException instead of being logged.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

/**
 * Throwable reporting action.
 */
final class ThrowableLogAction implements Action1 {

    private final ErrorLogger errorLogger;

    private ThrowableLogAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static Action1 create(ErrorLogger errorLogger) {
        return new ThrowableLogAction(errorLogger);
    }

    @Override
    public void call(Object throwable) {
        errorLogger.log((Throwable) throwable);
    }

}
