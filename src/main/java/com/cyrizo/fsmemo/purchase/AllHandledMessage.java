/*
 * Singleton Supplier of the fixed text for the purchaseAll case where no unowned catalog item
 * remains, so nothing is bought.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

final class AllHandledMessage implements Supplier {
    private final static AllHandledMessage INSTANCE = new AllHandledMessage();
    private AllHandledMessage() {}

    @Override
    public Object get() {
        return "All items Already owned or handled!";
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

}
