package com.cyrizo.fsmemo.purchase;

import com.google.b.b.bq;

/**
 * Stateless singleton applied to each token set. A value that is not Iterable throws
 * ClassCastException.
 */
final class ItemSetFunction implements bq {
    private final static ItemSetFunction INSTANCE = new ItemSetFunction();
    private ItemSetFunction() {}
    public static bq getInstance() { return INSTANCE; }
    @Override
    public final Object a(Object set) { return CacheStore.copyOf((Iterable<String>) set); }
}
