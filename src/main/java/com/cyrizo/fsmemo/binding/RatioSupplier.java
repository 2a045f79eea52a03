package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.AtomicDouble;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.cyrizo.fsmemo.ext.util.subscriptions.LifecycleSingle;
import com.google.common.base.Supplier;

/**
 * The part of the canvas the text editor covers: the current paragraph's bounds, as tall as its
 * text.
 */
final class RatioSupplier implements Supplier<Rect2> {
    private final LifecycleSingle bounds;
    private final AtomicDouble height;

    private RatioSupplier(LifecycleSingle bounds, AtomicDouble height) {
        this.bounds = bounds;
        this.height = height;
    }

    public static Supplier<Rect2> create(LifecycleSingle bounds, AtomicDouble height) {     return new RatioSupplier( bounds,  height);  }

    @Override
    public final Rect2 get() {
        Rect2 rect = (Rect2) bounds.get();
        return Rect2.of(rect.left, rect.top, rect.right, rect.top + height.get());
    }
}
