/*
 * Singleton Function that passes an Iterable of item names to CacheStore.copyOf; PurchaseManager
 * maps wallet token sets through it to build ownedItems.
 */
package com.cyrizo.fsmemo.purchase;

import com.google.common.base.Function;

final class ItemSetFunction implements Function {
    private final static ItemSetFunction INSTANCE = new ItemSetFunction();
    private ItemSetFunction() {}
    public static Function getInstance() { return INSTANCE; }
    @Override
    public final Object apply(Object set) { return CacheStore.copyOf((Iterable<String>) set); }
}
