package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorAction2 implements rx.d.c_2 {

    private final ErrorLogger errorHandler;

    private ErrorAction2(ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.d.c_2 create(ErrorLogger errorHandler) {
        return new ErrorAction2(errorHandler);
    }

    /**
     * The value must be a Throwable. It is only logged here.
     */
    @Override public final void a(Object throwable) {
        errorHandler.log((Throwable)throwable);
    }
}
