/*
 * Two-case value with a package-private constructor; accept passes the held value to the consumer
 * for its side.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.Consumer;

public abstract class Either<A, B> {
    Either() {}

    public abstract boolean isLeft();
    public abstract void accept(Consumer<? super A> onLeft,
                                Consumer<? super B> onRight);
}
