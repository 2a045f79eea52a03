package com.cyrizo.fsmemo.ext.util;

import c.b.b.ck;

import com.google.b.b.eg;

/**
 * Each call reaches the delegate. Nothing is cached.
 */
final class SupplierAdapter implements ck {

    private final eg delegate;

    private SupplierAdapter(eg delegate) {
        this.delegate = delegate;
    }

    public static ck wrap(eg delegate) {
        return new SupplierAdapter(delegate);
    }

    @Override
    public final Object S_() {
        return delegate.a();
    }
}
