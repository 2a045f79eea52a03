package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

/**
 * Stateless singleton whose S_ always returns the same fixed text.
 */
final class AllOwnedMessage implements ck {
    private final static AllOwnedMessage INSTANCE = new AllOwnedMessage();
    private AllOwnedMessage() {}

    @Override
    public Object S_() {
        return "Purchase All succeeded or already owned!";
    }

    public static ck getInstance() {
        return INSTANCE;
    }
}
