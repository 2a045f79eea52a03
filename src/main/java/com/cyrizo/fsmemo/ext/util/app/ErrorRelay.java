package com.cyrizo.fsmemo.ext.util.app;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import rx.fe;

/**
 * Wraps a subscriber so that an error value passed to a() is forwarded to it.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class ErrorRelay implements rx.d.c_2 {

    public static rx.d.c_2 create(fe subscriber) {
        return new ErrorRelay(subscriber);
    }

    private final fe _subscriber;

    /**
     * The argument must be a Throwable; anything else fails the cast with ClassCastException.
     */
    @Override public final void a(Object error) {
        _subscriber.a((Throwable) error);
    }

}
