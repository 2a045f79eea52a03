package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

/**
 * Singleton used when the batch is affordable but no item remains to buy.
 */
final class AllHandledMessage implements ck {
    private final static AllHandledMessage INSTANCE = new AllHandledMessage();
    private AllHandledMessage() {}

    @Override
    public Object S_() {
        return "All items Already owned or handled!";
    }

    public static ck getInstance() {
        return INSTANCE;
    }

}
