/*
 * Stores the binder received on connection in the owner's volatile billingService, converting it
 * to the billing interface with Stub.asInterface. The argument must be an IBinder, or the cast
 * throws ClassCastException.
 */
package com.cyrizo.fsmemo.billing;

import android.os.IBinder;

import java8.util.function.Consumer;

import com.android.vending.billing.IInAppBillingService;

public final class ServiceConnectedAction implements Consumer<Object> {

    private final BillingManager owner;

    private ServiceConnectedAction(BillingManager owner) {
        this.owner = owner;
    }

    public static Consumer<Object> create(BillingManager owner) {
        return new ServiceConnectedAction(owner);
    }

    @Override
    public  void accept(Object service) {
        owner.billingService = IInAppBillingService.Stub.asInterface((IBinder) service);
    }

}
