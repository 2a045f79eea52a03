package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

/**
 * Logs each received value; anything not a Throwable throws ClassCastException at the cast.
 */
final class ThrowableRecorder implements c_2 {
    private final ErrorLogger errorSink;

    private ThrowableRecorder(ErrorLogger errorLogger) {
        this.errorSink = errorLogger;
    }

    public static c_2 create(ErrorLogger errorLogger) {
        return new ThrowableRecorder(errorLogger);
    }

    @Override
    public final void a(Object obj) {
        this.errorSink.log((Throwable) obj);
    }
}
