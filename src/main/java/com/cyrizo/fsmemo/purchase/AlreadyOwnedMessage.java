/*
 * Supplier that builds, on each get, a message naming the inventory type and item that a single
 * purchase found already in the owned-item cache; create is the only way to get an instance.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.ext.userdata.InventoryType;

final class AlreadyOwnedMessage implements Supplier {
    private final InventoryType type;
    private final String item;

    private AlreadyOwnedMessage(InventoryType type, String item) {
        this.type = type;
        this.item = item;
    }

    @Override
    public Object get() {
        return "Already owned or handled: " + type + "." + item;
    }

    public static Supplier create(InventoryType type, String item) {
        return new AlreadyOwnedMessage(type, item);
    }
}
