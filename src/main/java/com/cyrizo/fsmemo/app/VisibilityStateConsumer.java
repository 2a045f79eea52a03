/*
 * Consumer that writes each VisibilityState it receives into the held AtomicEnumReference, so
 * every holder of that reference sees the latest value; other types fail the cast with
 * ClassCastException.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.AtomicEnumReference;

final class VisibilityStateConsumer implements java8.util.function.Consumer {
    
    private final AtomicEnumReference visibilityHandler;
    
    private VisibilityStateConsumer(final AtomicEnumReference visibilityHandler) {
        super();
        this.visibilityHandler = visibilityHandler;
    }

    public static java8.util.function.Consumer create(final AtomicEnumReference visibilityHandler) {
        return new VisibilityStateConsumer(visibilityHandler);
    }

    @Override
    public final void accept(Object state) {
        visibilityHandler.set((VisibilityState) state);
    }
}
