/*
 * A deferred check of one permission. It returns true at once if the permission is already
 * granted. Otherwise it returns a Single that sends the request on subscribe and resolves from the
 * first result that matches.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

import lombok.AllArgsConstructor;

import rx.Single;

@AllArgsConstructor(staticName = "create")
final class PermissionCheckCallable implements Callable<Single<Boolean>> {
    private final PermissionActivity activity;
    private final String permission;

    @Override
    public Single<Boolean> call() {
        // These checks run inside Single.defer, which turns a thrown exception into an error for
        // the subscriber.
        if (activity == null) {
            throw new NullPointerException("context");
        }
        if (permission == null) {
            throw new NullPointerException("permission");
        }

        if (android.support.v4.content.ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return Single.just(true);
        } else {
            // Results for other permissions are filtered out, and first() takes only the matching
            // one. The request is sent from doOnSubscribe, so nothing is asked until the Single is
            // subscribed.
            return activity.permissionResults()
                    .filter(PermissionNameMatcher.create(permission))
                    .first()
                    .toSingle()
                    .map(GrantedMapper.instance())
                    .doOnSubscribe(
                            PermissionRequestAction.create(
                                    activity,
                                    permission
                            )
                    );
        }
    }
}
