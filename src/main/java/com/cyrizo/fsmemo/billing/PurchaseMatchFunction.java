/*
 * Predicate that tests each emitted activity event against one event captured at creation, using
 * the captured event's equals; a null captured event makes every call throw NullPointerException.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;

import rx.functions.Func1;

public final class PurchaseMatchFunction implements Func1<ActivityEvent, Boolean> {

    private final ActivityEvent purchase;

    private PurchaseMatchFunction(ActivityEvent purchase) {
        this.purchase = purchase;
    }

    public static Func1<ActivityEvent, Boolean> create(ActivityEvent purchase) {
        return new PurchaseMatchFunction(purchase);
    }

    @Override
    public Boolean call(ActivityEvent other) {
        return purchase.equals(other);
    }

}
