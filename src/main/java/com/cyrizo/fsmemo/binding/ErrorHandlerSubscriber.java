/*
 * Rx error callback that passes each emitted Throwable to the ErrorLogger, the same as
 * ErrorHandlerAction; a non-Throwable value fails the cast.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorHandlerSubscriber implements Action1 {
    private final ErrorLogger errorHandler;
    private ErrorHandlerSubscriber(final ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static Action1 create(final ErrorLogger errorHandler) {
        return new ErrorHandlerSubscriber(errorHandler);
    }

    @Override
    public final void call(final Object o) {
        this.errorHandler.log((Throwable)o);
    }
}
