/*
 * Right-hand Either case holding one value: accept always hands the value to the right consumer,
 * and isLeft is always false.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.Consumer;

public class Fixed<A, B> extends Either<A, B> {

    private final B value;

    private Fixed(B value) {
        this.value = value;
    }

    public static <A, B> Either<A, B> of(B value) {
        return new Fixed<A, B>(value);
    }

    @Override
    public final void accept(Consumer<? super A> leftAction,
                             Consumer<? super B> rightAction) {
        // leftAction is never called, even though callers must pass one.
        rightAction.accept(value);
    }

    @Override
    public final boolean isLeft() {
        return false;
    }

}
