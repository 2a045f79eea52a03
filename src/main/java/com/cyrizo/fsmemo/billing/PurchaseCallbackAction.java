/*
 * Rx callback that asks the owning BillingManager to consume the product id captured at creation.
 */
package com.cyrizo.fsmemo.billing;

import rx.functions.Action1;

final class PurchaseCallbackAction implements Action1<String> {

    private final BillingManager owner;
    private final String productId;

    private PurchaseCallbackAction(BillingManager owner, String productId) {
        this.owner = owner;
        this.productId = productId;
    }

    public static Action1<String> create(BillingManager owner, String productId) {
        return new PurchaseCallbackAction(owner, productId);
    }

    @Override
    public void call(String productId) {
        // The emitted string is ignored: consumption always uses the captured value, so emitting a
        // different id changes nothing.
        owner.consumePurchase(this.productId);
    }

}
