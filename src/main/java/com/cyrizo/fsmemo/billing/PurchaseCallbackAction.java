package com.cyrizo.fsmemo.billing;

import rx.d.c_2;

final class PurchaseCallbackAction implements c_2<String> {

    private final BillingManager owner;
    private final String productId;

    private PurchaseCallbackAction(BillingManager owner, String productId) {
        this.owner = owner;
        this.productId = productId;
    }

    public static c_2<String> create(BillingManager owner, String productId) {
        return new PurchaseCallbackAction(owner, productId);
    }

    @Override
    public void a(String productId) {
        // Dispatches the product id captured at creation; the emitted value is not passed on.
        PurchaseProcessor.dispatchCallback(owner, this.productId);
    }

}
