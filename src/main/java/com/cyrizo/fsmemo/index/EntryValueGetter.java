package com.cyrizo.fsmemo.index;

import com.cyrizo.fsmemo.ext.domain.HasOrder;
import com.google.b.b.bq;

import java.util.Map;

/**
 * Sort key for sortedEntries: the entry value's getOrder(). Entries whose values share an order
 * compare as equal.
 */
final class EntryValueGetter implements bq<Map.Entry<?, ? extends HasOrder>, Comparable> {

    private static final EntryValueGetter INSTANCE = new EntryValueGetter();

    private EntryValueGetter() {
    }

    static bq<Map.Entry<?, ? extends HasOrder>, Comparable> instance() {
        return INSTANCE;
    }

    @Override
    public Comparable a(Map.Entry<?, ? extends HasOrder> in) {
        return in.getValue().getOrder();
    }

}
