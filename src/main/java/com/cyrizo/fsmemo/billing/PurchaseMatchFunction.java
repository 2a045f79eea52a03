package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;

import rx.d.aa;

public final class PurchaseMatchFunction implements aa<ActivityEvent, Boolean> {

    private final ActivityEvent purchase;

    private PurchaseMatchFunction(ActivityEvent purchase) {
        this.purchase = purchase;
    }

    public static aa<ActivityEvent, Boolean> create(ActivityEvent purchase) {
        return new PurchaseMatchFunction(purchase);
    }

    @Override
    public Boolean a(ActivityEvent other) {
        // The captured event must be non-null, or this throws NullPointerException.
        return purchase.equals(other);
    }

}
