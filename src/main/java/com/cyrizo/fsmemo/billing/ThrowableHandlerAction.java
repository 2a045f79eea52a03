package com.cyrizo.fsmemo.billing;

import rx.d.c_2;

final class ThrowableHandlerAction implements c_2<Throwable> {

    private final PurchaseProcessor owner;

    private ThrowableHandlerAction(PurchaseProcessor owner) {
        this.owner = owner;
    }

    public static c_2<Throwable> create(PurchaseProcessor owner) {
        return new ThrowableHandlerAction(owner);
    }

    @Override
    public void a(Throwable thr) {
        // Passes the error to the owning processor rather than handling it here.
        PurchaseProcessor.handleThrowable(owner, thr);
    }

}
