package com.cyrizo.fsmemo.billing;

import rx.d.c_2;

final class PurchaseLookupAction implements c_2<Object> {

    private final BillingManager owner;
    private final String sku;

    private PurchaseLookupAction(BillingManager owner, String sku) {
        this.owner = owner;
        this.sku = sku;
    }

    public static c_2<Object> create(BillingManager owner, String sku) {
        return new PurchaseLookupAction(owner, sku);
    }

    @Override
    public void a(final Object p) {
        // The incoming value is ignored; the lookup always uses the sku captured at creation.
        PurchaseProcessor.lookupPurchase(owner, sku);
    }

}
