/*
 * Enumerates the three inventory sets; each constant pairs the JSON key of its set with a Guava
 * Function that reads that set from an Inventory.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;
import com.cyrizo.fsmemo.ext.functions.Inventory;
import com.cyrizo.fsmemo.ext.functions.Item;

import com.google.common.base.Function;

import java.util.Set;

@TypeTagB
@ModelMarker
public enum InventoryType {
    GROUP("animal_group", GroupAccessor.instance()),
    PATTERN("memo_image", PatternAccessor.instance()),
    STICKER("patterns_image", StickerAccessor.instance());

    public final String alias;

    public final Function<Inventory, Set<Item>> accessor;

    InventoryType(String alias, Function<Inventory, Set<Item>> accessor) {
        this.alias = alias;
        this.accessor = accessor;
    }
}
