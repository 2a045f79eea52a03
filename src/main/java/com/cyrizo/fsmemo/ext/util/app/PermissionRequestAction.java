package com.cyrizo.fsmemo.ext.util.app;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
final class PermissionRequestAction implements rx.d.b_2 {
    private final PermissionActivity activity;
    private final String permission;

    @Override
    public void a() {
        // Requests only this one permission, from the given activity.
        android.support.v4.app.m
                .a(activity, new String[]{permission});
    }
}
