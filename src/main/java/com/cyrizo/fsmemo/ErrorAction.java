package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorAction implements rx.d.c_2 {

    private final ErrorLogger errorHandler;

    private ErrorAction(ErrorLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.d.c_2 create(ErrorLogger errorHandler) {
        return new ErrorAction(errorHandler);
    }

    @Override
    public final void a(Object throwable) {
        // An argument that is not a Throwable fails with ClassCastException before anything is
        // logged.
        errorHandler.log((Throwable) throwable);
    }
}
