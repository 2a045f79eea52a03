/*
 * Asks the system to request one permission from the activity. The result comes back through the
 * activity's onRequestPermissionsResult with request code 0.
 */
package com.cyrizo.fsmemo.ext.util.app;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
final class PermissionRequestAction implements rx.functions.Action0 {
    private final PermissionActivity activity;
    private final String permission;

    @Override
    public void call() {
        android.support.v4.app.ActivityCompat
                .requestPermissions(activity, new String[]{permission}, 0);
    }
}
