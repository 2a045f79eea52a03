package com.cyrizo.fsmemo.ext.util.app;

import android.support.a.y;
import android.support.a.z;

public class PermissionActivity extends android.support.v7.app.al {
    private final Object lock = new Object();
    @z private volatile rx.k.e_2<PermissionResult> permissionSubject;

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @y String permissions[],
            @y int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Read once into a local. Results that arrive before permissionResults() has created the
        // subject are dropped.
        final rx.k.e_2<PermissionResult> resultSubject = permissionSubject;
        if (resultSubject != null) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                // One result per requested permission, pairing permissions[i] with
                // grantResults[i]; an empty array emits nothing.
                resultSubject.a_(new PermissionResult(requestCode, permissions[i], grantResults[i]));
            }
        }
    }

    public final rx.bq<PermissionResult> permissionResults() {
        rx.k.e_2<PermissionResult> subject = permissionSubject;

        // Double-checked creation. The volatile field allows the unlocked fast read, and the
        // locked re-read ensures only one subject is ever made.
        if (subject == null) {
            synchronized (lock) {
                subject = permissionSubject;
                if (subject == null) {
                    permissionSubject = subject = rx.k.e_2.e();
                }
            }
        }

        return subject;
    }
}
