/*
 * Rx callback that asks the owning BillingManager to consume the sku captured at creation,
 * whatever value it receives; the consumption itself then runs on a new thread.
 */
package com.cyrizo.fsmemo.billing;

import rx.functions.Action1;

final class PurchaseLookupAction implements Action1<Object> {

    private final BillingManager owner;
    private final String sku;

    private PurchaseLookupAction(BillingManager owner, String sku) {
        this.owner = owner;
        this.sku = sku;
    }

    public static Action1<Object> create(BillingManager owner, String sku) {
        return new PurchaseLookupAction(owner, sku);
    }

    @Override
    public void call(final Object p) {
        owner.consumePurchase(sku);
    }

}
