/*
 * Behaves the same as ErrorLogAction and forwards each Throwable to the captured ErrorLogger. The
 * injector passes this one with the locale stream subscription.
 */
package com.cyrizo.fsmemo.di;

final class ErrorLogAction2 implements rx.functions.Action1 {
    private final com.cyrizo.fsmemo.ext.util.ErrorLogger errorHandler;

    private ErrorLogAction2(com.cyrizo.fsmemo.ext.util.ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.functions.Action1 create(com.cyrizo.fsmemo.ext.util.ErrorLogger errorHandler) {
        return new ErrorLogAction2(errorHandler);
    }

    /**
     * A non-Throwable argument throws ClassCastException before it reaches the logger.
     */
    @Override
    public final void call(Object error) {
        errorHandler.log(((Throwable) error));
    }
}
