/*
 * Sets the owner's billing service to null, after which BillingManager's service calls skip their
 * work until a new service is set.
 */
package com.cyrizo.fsmemo.billing;

public final class DisconnectRunnable implements Runnable {

    private final BillingManager owner;

    private DisconnectRunnable(BillingManager owner) {
        this.owner = owner;
    }

    public static Runnable create(BillingManager owner) {
        return new DisconnectRunnable(owner);
    }

    @Override
    public void run() {
        owner.billingService = null;
    }

}
