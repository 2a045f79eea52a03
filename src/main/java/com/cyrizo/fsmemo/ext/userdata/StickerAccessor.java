/*
 * Stateless Guava Function returning an Inventory's stickers set, filled from the patterns_image
 * key; the private constructor leaves the shared instance as the one object, used by
 * InventoryType.STICKER.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.functions.Inventory;
import com.cyrizo.fsmemo.ext.functions.Item;

import com.google.common.base.Function;

import java.util.Set;

final class StickerAccessor implements Function<Inventory, Set<Item>> {
    private static final StickerAccessor instance =
            new StickerAccessor();

    @Override
    public final Set<Item> apply(Inventory input) {
        return input.stickers;
    }

    private StickerAccessor() {
    }

    public static Function<Inventory, Set<Item>> instance() {
        return instance;
    }
}
