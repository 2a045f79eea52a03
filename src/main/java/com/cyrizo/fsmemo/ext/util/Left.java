/*
 * Left case of Either holding a possibly null value; isLeft is always true, and accept gives the
 * value to onLeft and never calls onRight.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.Consumer;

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
    public final void accept(final Consumer<? super A> onLeft,
                             final Consumer<? super B> onRight) {
        onLeft.accept(value);
    }
}
