package com.cyrizo.fsmemo.billing;

import android.content.ServiceConnection;

import rx.d.c_2;

public final class ConnectionUnbindAction implements c_2<Object> {

    private final BillingManager owner;
    private final ServiceConnection connection;

    private ConnectionUnbindAction(
            BillingManager owner,
            ServiceConnection connection) {
        this.owner = owner;
        this.connection = connection;
    }

    public static c_2<Object> create(BillingManager owner, ServiceConnection connection) {
        return new ConnectionUnbindAction(owner, connection);
    }

    @Override
    public void a(Object p) {
        // The emitted value is ignored; unbindService throws IllegalArgumentException if this
        // connection is not bound.
        owner.activity.unbindService(connection);
    }

}
