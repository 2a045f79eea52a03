package com.cyrizo.fsmemo.ext.util.app;

import com.google.b.b.eg;

import lombok.NonNull;

import rx.Single;

public class Permissions {
    /**
     * Emits the supplier's value if the permission is granted, or an error naming it if denied.
     */
    public static <T> Single<T> request(
            @NonNull final PermissionActivity activity,
            final String permission,
            final @NonNull eg<T> supplier
    ) {
        return Single.a(
                PermissionRequestSubscriber.create(activity, permission, supplier));
    }
}
