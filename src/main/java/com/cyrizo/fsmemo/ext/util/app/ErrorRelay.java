/*
 * Error handler that passes whatever it receives, cast to Throwable, to the stored
 * SingleSubscriber's onError, which ends that Single with the error.
 */
package com.cyrizo.fsmemo.ext.util.app;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import rx.SingleSubscriber;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class ErrorRelay implements rx.functions.Action1 {

    public static rx.functions.Action1 create(SingleSubscriber subscriber) {
        return new ErrorRelay(subscriber);
    }

    private final SingleSubscriber _subscriber;

    @Override public final void call(Object error) {
        _subscriber.onError((Throwable) error);
    }

}
