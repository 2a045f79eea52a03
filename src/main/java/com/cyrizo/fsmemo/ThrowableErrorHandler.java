/*
 * RxJava error callback that hands each Throwable it receives to the captured ErrorLogger.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class ThrowableErrorHandler implements Action1 {
    private ErrorLogger errorSink;

    @Override
    public void call(Object p1) {
        errorSink.log((Throwable) p1);
    }
}
