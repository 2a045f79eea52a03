package com.cyrizo.fsmemo.ext.util.app;

import com.google.b.b.eg;

import lombok.AllArgsConstructor;

import rx.Single;
import rx.fc;
import rx.fe;

@AllArgsConstructor(staticName = "create")
final class PermissionRequestSubscriber implements fc {
    private final PermissionActivity activity;
    private final String permission;
    private final eg supplier;

    @Override
    public void a(Object o) {
        final fe subscriber = (fe) o;

        // These checks throw inside subscribe, before any permission check or request is made.
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        if (permission == null) {
            throw new NullPointerException("permission");
        }

        // Check results go to PermissionResultHandler, and errors go to ErrorRelay, both for this
        // same subscriber.
        subscriber.a(
                Single.b(
                        PermissionCheckCallable.create(activity, permission)
                ).a(
                        PermissionResultHandler.create(subscriber, supplier, permission),
                        ErrorRelay.create(subscriber)
                )
        );
    }
}
