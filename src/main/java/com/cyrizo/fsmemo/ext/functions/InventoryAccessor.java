/*
 * Binds one Inventory into a Guava Function from InventoryType to item set, so callers look up a
 * set by type rather than by field.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.userdata.InventoryType;

import com.google.common.base.Function;

import java.util.Set;

public final class InventoryAccessor
        implements Function<InventoryType, Set<Item>> {

    private final Inventory inventory;

    private InventoryAccessor(Inventory inventory) {
        this.inventory = inventory;
    }

    public static Function<InventoryType, Set<Item>> create(Inventory inventory) {
        return new InventoryAccessor(inventory);
    }

    @Override
    public final Set<Item> apply(InventoryType input) {
        // Delegates to the constant's own accessor, e.g. STICKER reads inventory.stickers.
        return input.accessor.apply(inventory);
    }
}
