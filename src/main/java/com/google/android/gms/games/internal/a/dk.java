/*
 * Result implementing games.ad that keeps the owning dj and a Status; a() returns the status and
 * b() does nothing.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class dk implements com.google.android.gms.games.ad {
    final dj b;
    final Status a;

    dk(dj owner, Status status) {
        b = owner;
        a = status;
    }

    @Override
    public final Status a() {
        return a;
    }

    @Override
    public final void b() {}
}
