/*
 * Returns a lazy Single, so nothing is checked or requested until it is subscribed; a granted
 * permission then yields supplier.get().
 */
package com.cyrizo.fsmemo.ext.util.app;

import com.google.common.base.Supplier;

import lombok.NonNull;

import rx.Single;

public class Permissions {
    public static <T> Single<T> request(
            @NonNull final PermissionActivity activity,
            final String permission,
            final @NonNull Supplier<T> supplier
    ) {
        return Single.create(
                PermissionRequestSubscriber.create(activity, permission, supplier));
    }
}
