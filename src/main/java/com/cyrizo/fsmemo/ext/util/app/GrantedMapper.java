/*
 * A stateless Rx function, shared as one singleton, that maps a PermissionResult to true only when
 * its grant result is PERMISSION_GRANTED.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.content.pm.PackageManager;

final class GrantedMapper implements rx.functions.Func1 {
    private static final GrantedMapper INSTANCE = new GrantedMapper();

    private GrantedMapper() {}

    public static GrantedMapper instance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Object o) {
        // The cast expects each input to be a PermissionResult, and any other type throws
        // ClassCastException.
        return ((PermissionResult) o).grantResult == PackageManager.PERMISSION_GRANTED;
    }
}
