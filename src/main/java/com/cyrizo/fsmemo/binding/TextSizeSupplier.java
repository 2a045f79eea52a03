/*
 * Wraps a LifecycleSingle as a DoubleSupplier, so the size is read on demand rather than fixed
 * when the supplier is made.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.subscriptions.LifecycleSingle;

/**
 * Reads the latest text size each time the editor asks.
 */
final class TextSizeSupplier implements java8.util.function.DoubleSupplier {
    private final LifecycleSingle size;

    private TextSizeSupplier(LifecycleSingle size) {
        this.size = size;
    }

    public static java8.util.function.DoubleSupplier create(LifecycleSingle size) {     return new TextSizeSupplier( size);  }

    @Override
    public final double getAsDouble() {
        // Unboxing throws NullPointerException if the single holds null, and the cast fails for a
        // non-Double.
        return (Double) size.get();
    }
}
