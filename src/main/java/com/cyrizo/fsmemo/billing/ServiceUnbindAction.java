package com.cyrizo.fsmemo.billing;

import rx.functions.Action1;

final class ServiceUnbindAction implements Action1<Object> {

    private final BillingManager owner;
    private final String productId;

    private ServiceUnbindAction(
            BillingManager owner,
            String productId) {
        this.owner = owner;
        this.productId = productId;
    }

    public static Action1<Object> create(BillingManager owner, String productId) {
        return new ServiceUnbindAction(owner, productId);
    }

    @Override
    public void call(Object p) {
        // The incoming value is ignored; only the product id captured at creation reaches the
        // billing manager.
        owner.consumePurchase(productId);
    }

}
