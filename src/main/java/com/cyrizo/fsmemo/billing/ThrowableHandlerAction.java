package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;

import rx.functions.Action1;

final class ThrowableHandlerAction implements Action1<Throwable> {

    private final PurchaseProcessor owner;

    private ThrowableHandlerAction(PurchaseProcessor owner) {
        this.owner = owner;
    }

    public static Action1<Throwable> create(PurchaseProcessor owner) {
        return new ThrowableHandlerAction(owner);
    }

    @Override
    public void call(Throwable thr) {
        // Logs the error on the owning processor and raises a network error event there.
        owner.errorReporter.log(thr);
        owner.eventBus.onResult(new TypedException(ErrorType.NETWORK));
    }

}
