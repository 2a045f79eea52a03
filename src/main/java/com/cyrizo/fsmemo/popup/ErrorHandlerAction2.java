/*
 * Adapts an ErrorLogger to an RxJava Action1, so an error callback can hand each Throwable it
 * receives to the logger.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorHandlerAction2 implements rx.functions.Action1 {
    private final ErrorLogger errorLogger;

    private ErrorHandlerAction2(ErrorLogger elr) {
        errorLogger = elr;
    }

    public static rx.functions.Action1 create(ErrorLogger elr) {
        return new ErrorHandlerAction2(elr);
    }

    @Override
    public final void call(Object throwable) {
        // The untyped argument is cast to Throwable, so any other type raises ClassCastException
        // before anything is logged.
        errorLogger.log((Throwable) throwable);
    }
}
