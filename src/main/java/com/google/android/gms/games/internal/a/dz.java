/*
 * Base for requests whose a(Status) result is a new ea holding this request and that status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

abstract class dz extends com.google.android.gms.games.g {
    @Override
    public final com.google.android.gms.common.api.ah a(Status status) {
        return new ea(this, status);
    }
}
