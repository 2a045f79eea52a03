/*
 * Base whose protected a(Status) builds a new dm from this request and the given status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

abstract class dl extends com.google.android.gms.games.g {
    @Override
    protected final com.google.android.gms.common.api.ah a(Status status) {
        return new dm(this, status);
    }
}
