package com.cyrizo.fsmemo.billing;

import c.b.b.q;

import java.util.Map;

public final class PurchaseEntryAction implements q<Map.Entry<String, String>> {

    private final PurchaseProcessor owner;

    private PurchaseEntryAction(PurchaseProcessor owner) {
        this.owner = owner;
    }

    public static q<Map.Entry<String, String>> create(PurchaseProcessor owner) {
        return new PurchaseEntryAction(owner);
    }

    @Override
    public void a(Map.Entry<String, String> purchase) {
        // Forwards each purchase entry unchanged to the owning processor's static handler.
        PurchaseProcessor.handlePurchase(owner, purchase);
    }

}
