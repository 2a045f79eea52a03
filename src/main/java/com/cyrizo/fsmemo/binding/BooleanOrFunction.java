package com.cyrizo.fsmemo.binding;

/**
 * Stateless, so a single shared instance serves all subscriptions.
 */
final class BooleanOrFunction implements rx.d.ab {

    private static final BooleanOrFunction INSTANCE = new BooleanOrFunction();

    private BooleanOrFunction() { }

    public static rx.d.ab getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object trajectory, Object operations) {
        // Both values must be non-null Booleans. When trajectory is true, operations is not
        // unboxed.
        return (Boolean) trajectory || (Boolean) operations;
    }
}
