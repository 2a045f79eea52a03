/*
 * OnSubscribe behind Permissions.request. For each subscriber it defers a permission check, routes
 * the Boolean outcome to PermissionResultHandler, and passes errors to an ErrorRelay built for
 * that subscriber.
 */
package com.cyrizo.fsmemo.ext.util.app;

import com.google.common.base.Supplier;

import lombok.AllArgsConstructor;

import rx.Single;
import rx.SingleSubscriber;

@AllArgsConstructor(staticName = "create")
final class PermissionRequestSubscriber implements Single.OnSubscribe {
    private final PermissionActivity activity;
    private final String permission;
    private final Supplier supplier;

    @Override
    public void call(Object o) {
        final SingleSubscriber subscriber = (SingleSubscriber) o;

        // These throw synchronously inside the OnSubscribe, before any inner subscription exists.
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        if (permission == null) {
            throw new NullPointerException("permission");
        }

        // Adding the inner subscription to the outer subscriber means that unsubscribing the outer
        // Single also stops the wait for a result.
        subscriber.add(
                Single.defer(
                        PermissionCheckCallable.create(activity, permission)
                ).subscribe(
                        PermissionResultHandler.create(subscriber, supplier, permission),
                        ErrorRelay.create(subscriber)
                )
        );
    }
}
