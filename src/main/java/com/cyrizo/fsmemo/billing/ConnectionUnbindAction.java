/*
 * Rx callback that unbinds the given service connection from the owner's activity and ignores
 * whatever value triggers it. It reads the owner's activity only when it runs, so that field must
 * already be injected by then.
 */
package com.cyrizo.fsmemo.billing;

import android.content.ServiceConnection;

import rx.functions.Action1;

public final class ConnectionUnbindAction implements Action1<Object> {

    private final BillingManager owner;
    private final ServiceConnection connection;

    private ConnectionUnbindAction(
            BillingManager owner,
            ServiceConnection connection) {
        this.owner = owner;
        this.connection = connection;
    }

    public static Action1<Object> create(BillingManager owner, ServiceConnection connection) {
        return new ConnectionUnbindAction(owner, connection);
    }

    @Override
    public void call(Object p) {
        owner.activity.unbindService(connection);
    }

}
