/*
 * Rx error callback that passes each throwable to the ErrorLogger it was created with; every
 * create call makes a new instance, and it holds no other state.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

public final class ErrorCallbackAction implements Action1<Throwable> {

    private final ErrorLogger errorLogger;

    private ErrorCallbackAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static Action1<Throwable> create(ErrorLogger errorLogger) {
        return new ErrorCallbackAction(errorLogger);
    }

    @Override
    public void call(Throwable e) {
        errorLogger.log(e);
    }

}
