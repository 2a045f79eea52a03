package com.cyrizo.fsmemo.ext.util;

import c.b.b.q;

/**
 * Holds the left side. accept never calls onRight.
 */
public class Left<A, B> extends Either<A, B> {

    private final A value;

    private Left(final A value) {
        this.value = value;
    }

    public static <A, B> Either<A, B> of(final A leftValue) {
        return new Left<>(leftValue);
    }


    @Override
    public final boolean isLeft() {
        return true;
    }

    @Override
    public final void accept(final q<? super A> onLeft,
                             final q<? super B> onRight) {
        onLeft.a(value);
    }
}
