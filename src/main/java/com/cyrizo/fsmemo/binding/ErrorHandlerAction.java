/*
 * Rx error callback that hands each emitted Throwable to the ErrorLogger; any other value fails
 * the cast.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorHandlerAction implements Action1 {
    private final ErrorLogger errorHandler;

    private ErrorHandlerAction(final ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static Action1 create(final ErrorLogger errorHandler) {
        return new ErrorHandlerAction(errorHandler);
    }

    @Override
    public final void call(final Object o) {
        this.errorHandler.log((Throwable)o);
    }
}
