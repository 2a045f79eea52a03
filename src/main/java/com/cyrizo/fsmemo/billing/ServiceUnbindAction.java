package com.cyrizo.fsmemo.billing;

import rx.d.c_2;

final class ServiceUnbindAction implements c_2<Object> {

    private final BillingManager owner;
    private final String productId;

    private ServiceUnbindAction(
            BillingManager owner,
            String productId) {
        this.owner = owner;
        this.productId = productId;
    }

    public static c_2<Object> create(BillingManager owner, String productId) {
        return new ServiceUnbindAction(owner, productId);
    }

    @Override
    public void a(Object p) {
        // The incoming value is ignored; only the product id captured at creation reaches the
        // processor.
        PurchaseProcessor.unbindProduct(owner, productId);
    }

}
