/*
 * Combines two Boolean emissions into their logical OR, using one shared stateless instance.
 */
package com.cyrizo.fsmemo.binding;

final class BooleanOrFunction implements rx.functions.Func2 {

    private static final BooleanOrFunction INSTANCE = new BooleanOrFunction();

    private BooleanOrFunction() { }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object trajectory, Object operations) {
        // A null argument fails on unboxing, and a non-Boolean one fails the cast.
        return (Boolean) trajectory || (Boolean) operations;
    }
}
