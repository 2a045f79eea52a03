/*
 * An activity that republishes runtime permission results as an Rx stream. Each result callback
 * emits one PermissionResult per permission to a lazily created subject, which permissionResults()
 * hands out.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class PermissionActivity extends android.support.v7.app.AppCompatActivity {
    private final Object lock = new Object();
    /**
     * Stays null until some caller asks for results. It is volatile so that the double-checked
     * creation publishes the subject to other threads.
     */
    @Nullable private volatile rx.subjects.PublishSubject<PermissionResult> permissionSubject;

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String permissions[],
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        final rx.subjects.PublishSubject<PermissionResult> resultSubject = permissionSubject;
        // Until a caller has asked for results there is no subject, and results are dropped.
        if (resultSubject != null) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                // PublishSubject delivers only to its current subscribers, so a subscriber that
                // arrives later misses earlier results.
                resultSubject.onNext(new PermissionResult(requestCode, permissions[i], grantResults[i]));
            }
        }
    }

    public final rx.Observable<PermissionResult> permissionResults() {
        rx.subjects.PublishSubject<PermissionResult> subject = permissionSubject;

        if (subject == null) {
            // Double-checked locking: the second read under the lock stops two threads from each
            // creating a subject.
            synchronized (lock) {
                subject = permissionSubject;
                if (subject == null) {
                    permissionSubject = subject = rx.subjects.PublishSubject.create();
                }
            }
        }

        return subject;
    }
}
