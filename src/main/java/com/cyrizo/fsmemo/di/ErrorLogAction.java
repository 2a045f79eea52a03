/*
 * Wraps an ErrorLogger as an RxJava Action1 so it can act as an error callback. The injector
 * passes it with the token expiry stream.
 */
package com.cyrizo.fsmemo.di;

final class ErrorLogAction implements rx.functions.Action1 {
    private final com.cyrizo.fsmemo.ext.util.ErrorLogger errorHandler;

    private ErrorLogAction(com.cyrizo.fsmemo.ext.util.ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.functions.Action1 create(com.cyrizo.fsmemo.ext.util.ErrorLogger errorHandler) {
        return new ErrorLogAction(errorHandler);
    }

    /**
     * The argument must be a Throwable; any other type fails the cast before logging.
     */
    @Override
    public final void call(Object error) {
        errorHandler.log(((Throwable) error));
    }
}
