/*
 * Wraps a LifecycleSingle as an IntSupplier, so the value is read on demand rather than fixed when
 * the supplier is made.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.subscriptions.LifecycleSingle;

/**
 * Reads the latest gravity each time the editor asks.
 */
final class GravitySupplier implements java8.util.function.IntSupplier {
    private final LifecycleSingle gravity;

    private GravitySupplier(LifecycleSingle gravity) {
        this.gravity = gravity;
    }

    public static java8.util.function.IntSupplier create(LifecycleSingle gravity) {     return new GravitySupplier( gravity);  }

    @Override
    public final int getAsInt() {
        // Unboxing throws NullPointerException if the single holds null, and the cast fails for a
        // non-Integer.
        return (Integer) gravity.get();
    }
}
