/*
 * Turns the check's Boolean into the outer Single's result: a grant emits the supplier's value,
 * and a denial emits an error that names the permission.
 */
package com.cyrizo.fsmemo.ext.util.app;

import com.google.common.base.Supplier;

import lombok.AllArgsConstructor;

import rx.SingleSubscriber;

@AllArgsConstructor(staticName = "create")
final class PermissionResultHandler implements rx.functions.Action1 {
    private final SingleSubscriber subscriber;
    private final Supplier supplier;
    private final String permission;

    @Override
    public void call(Object o) {
        final Boolean granted = (Boolean) o;

        if (granted) {
            // The supplier is called only after a grant, so the work it wraps never runs when the
            // permission is denied.
            subscriber.onSuccess(supplier.get());
        } else {
            subscriber.onError(
                    new RuntimeException("Permission denied: " + permission));
        }
    }
}
