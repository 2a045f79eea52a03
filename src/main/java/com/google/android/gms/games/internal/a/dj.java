/*
 * Base shared by many requests here; a(Status) wraps this request and the given status in a new
 * dk.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

abstract class dj extends com.google.android.gms.games.g {
    @Override
    public final com.google.android.gms.common.api.ah a(Status status) {
        return new dk(this, status);
    }
}
