/*
 * Base for requests whose a(Status) result is a new cg holding this request and that status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

abstract class cf extends com.google.android.gms.games.g {
    @Override
    public final com.google.android.gms.common.api.ah a(Status status) {
        return new cg(this, status);
    }
}
