/*
 * Stateless Guava Function returning an Inventory's groups set, filled from the animal_group key;
 * the private constructor leaves the shared instance as the one object, used by
 * InventoryType.GROUP.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.functions.Inventory;
import com.cyrizo.fsmemo.ext.functions.Item;

import com.google.common.base.Function;

import java.util.Set;

final class GroupAccessor implements Function<Inventory, Set<Item>> {
    private static final GroupAccessor instance =
            new GroupAccessor();

    @Override
    public final Set<Item> apply(Inventory input) {
        return input.groups;
    }

    private GroupAccessor() {
    }

    public static Function<Inventory, Set<Item>> instance() {
        return instance;
    }
}
