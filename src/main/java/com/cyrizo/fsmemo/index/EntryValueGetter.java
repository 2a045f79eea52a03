/*
 * Maps a map entry to its value's order, so an Ordering can rank entries by that order;
 * Index.sortedEntries uses this.
 */
package com.cyrizo.fsmemo.index;

import com.cyrizo.fsmemo.ext.domain.HasOrder;
import com.google.common.base.Function;

import java.util.Map;

final class EntryValueGetter implements Function<Map.Entry<?, ? extends HasOrder>, Comparable> {

    private static final EntryValueGetter INSTANCE = new EntryValueGetter();

    private EntryValueGetter() {
    }

    static Function<Map.Entry<?, ? extends HasOrder>, Comparable> instance() {
        return INSTANCE;
    }

    @Override
    public Comparable apply(Map.Entry<?, ? extends HasOrder> in) {
        return in.getValue().getOrder();
    }

}
