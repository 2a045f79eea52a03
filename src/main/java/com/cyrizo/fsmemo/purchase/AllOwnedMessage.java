/*
 * Singleton Supplier of the fixed text for a purchaseAll request that the server accepted or
 * reported as already owned; one shared instance is returned.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

final class AllOwnedMessage implements Supplier {
    private final static AllOwnedMessage INSTANCE = new AllOwnedMessage();
    private AllOwnedMessage() {}

    @Override
    public Object get() {
        return "Purchase All succeeded or already owned!";
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }
}
