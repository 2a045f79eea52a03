/*
 * Result implementing quest.i that keeps the owning ed and a Status; a() returns the status and
 * b() has an empty body.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class ee implements com.google.android.gms.games.quest.i {
    final ed b;
    final Status a;

    ee(ed owner, Status status) {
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
