package com.cyrizo.fsmemo.billing;

import java8.util.function.Consumer;

import java.util.Map;

public final class PurchaseEntryAction implements Consumer<Map.Entry<String, String>> {

    private final PurchaseProcessor owner;

    private PurchaseEntryAction(PurchaseProcessor owner) {
        this.owner = owner;
    }

    public static Consumer<Map.Entry<String, String>> create(PurchaseProcessor owner) {
        return new PurchaseEntryAction(owner);
    }

    @Override
    public void accept(Map.Entry<String, String> purchase) {
        // Forwards each purchase entry unchanged to the owning processor as an owned, not new, purchase.
        owner.processPurchase(false, purchase);
    }

}
