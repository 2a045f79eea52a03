package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.ext.userdata.InventoryType;

/**
 * Used when the live cache already has the item, which includes purchases still waiting for the
 * server.
 */
final class AlreadyOwnedMessage implements ck {
    private final InventoryType type;
    private final String item;

    private AlreadyOwnedMessage(InventoryType type, String item) {
        this.type = type;
        this.item = item;
    }

    @Override
    public Object S_() {
        return "Already owned or handled: " + type + "." + item;
    }

    public static ck create(InventoryType type, String item) {
        return new AlreadyOwnedMessage(type, item);
    }
}
