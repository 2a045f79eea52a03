package com.cyrizo.fsmemo.ext.util;

import java.io.IOException;

/**
 * Writing passes through unchanged. Reading runs the delegate, then onRead.
 */
class OnReadTypeAdapter<T>
extends com.google.c.ao<T> {

    final OnReadTypeAdapterFactory factory;
    final com.google.c.ao<T> delegate;

    OnReadTypeAdapter(final OnReadTypeAdapterFactory factory,
                      final com.google.c.ao<T> delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public final void a(com.google.c.d.e_2 out, T value) throws IOException {
        this.delegate.a(out, value);
    }

    @Override
    public final T a(com.google.c.d.a_2 in) {
        // A null from the delegate is still passed to onRead. The cast is unchecked.
        return (T) factory.onRead.a(delegate.a(in));
    }
}
