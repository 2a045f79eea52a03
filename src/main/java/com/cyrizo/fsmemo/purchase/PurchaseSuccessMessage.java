package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.ext.userdata.InventoryType;

/**
 * Holds one item; S_ builds the text on each call. It also covers a server reply saying already
 * owned.
 */
final class PurchaseSuccessMessage implements ck {
    private final InventoryType type;
    private final String item;

    private PurchaseSuccessMessage(InventoryType type, String item) {
        this.type = type;
        this.item = item;
    }

    @Override
    public Object S_() {
        return "Purchase succeeded or already owned: " + type + "." + item;
    }

    public static ck create(InventoryType type, String item) {
        return new PurchaseSuccessMessage(type, item);
    }
}
