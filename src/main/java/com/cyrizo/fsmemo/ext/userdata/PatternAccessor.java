/*
 * Stateless Guava Function returning an Inventory's patterns set, filled from the memo_image key;
 * the private constructor leaves the shared instance as the one object, used by
 * InventoryType.PATTERN.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.functions.Inventory;
import com.cyrizo.fsmemo.ext.functions.Item;

import com.google.common.base.Function;

import java.util.Set;

final class PatternAccessor implements Function<Inventory, Set<Item>> {
    private static final PatternAccessor instance =
            new PatternAccessor();

    @Override
    public final Set<Item> apply(Inventory input) {
        return input.patterns;
    }

    private PatternAccessor() {
    }

    public static Function<Inventory, Set<Item>> instance() {
        return instance;
    }
}
