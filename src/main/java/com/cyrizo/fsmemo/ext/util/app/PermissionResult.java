package com.cyrizo.fsmemo.ext.util.app;

import lombok.RequiredArgsConstructor;

/**
 * One permission of a request result: the request code, the permission name and its grant result.
 */
@RequiredArgsConstructor
public final class PermissionResult {

    public final int requestCode;
    public final String permission;
    public final int grantResult;

}
