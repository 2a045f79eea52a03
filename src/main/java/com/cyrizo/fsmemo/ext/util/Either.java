package com.cyrizo.fsmemo.ext.util;

import c.b.b.q;

/**
 * The package-private constructor keeps subclasses inside this package.
 */
public abstract class Either<A, B> {
    Either() {}

    public abstract boolean isLeft();
    public abstract void accept(q<? super A> onLeft,
                                q<? super B> onRight);
}
