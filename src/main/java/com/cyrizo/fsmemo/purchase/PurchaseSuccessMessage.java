/*
 * Supplier built by create from an inventory type and item name, yielding on each get the text for
 * a single purchase that the server accepted or reported as already owned.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.ext.userdata.InventoryType;

final class PurchaseSuccessMessage implements Supplier {
    private final InventoryType type;
    private final String item;

    private PurchaseSuccessMessage(InventoryType type, String item) {
        this.type = type;
        this.item = item;
    }

    @Override
    public Object get() {
        return "Purchase succeeded or already owned: " + type + "." + item;
    }

    public static Supplier create(InventoryType type, String item) {
        return new PurchaseSuccessMessage(type, item);
    }
}
