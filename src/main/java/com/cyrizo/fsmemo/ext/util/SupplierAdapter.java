/*
 * Raw-typed bridge that presents a Guava Supplier as a java8 backport Supplier, calling the Guava
 * one on every get with no caching.
 */
package com.cyrizo.fsmemo.ext.util;



final class SupplierAdapter implements java8.util.function.Supplier {

    private final com.google.common.base.Supplier delegate;

    private SupplierAdapter(com.google.common.base.Supplier delegate) {
        this.delegate = delegate;
    }

    public static java8.util.function.Supplier wrap(com.google.common.base.Supplier delegate) {
        return new SupplierAdapter(delegate);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
