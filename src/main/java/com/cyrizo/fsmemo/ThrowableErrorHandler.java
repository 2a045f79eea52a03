package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

final class ThrowableErrorHandler implements c_2 {
    private ErrorLogger errorSink;

    /**
     * p1 must be a Throwable. Any other value fails the cast.
     */
    @Override
    public void a(Object p1) {
        errorSink.log((Throwable) p1);
    }
}
