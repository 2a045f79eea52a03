/*
 * Result implementing games.u that keeps the owning cf and a Status; a() returns that status
 * unchanged.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class cg implements com.google.android.gms.games.u {
    final cf b;
    final Status a;

    cg(cf owner, Status status) {
        b = owner;
        a = status;
    }

    @Override
    public final Status a() {
        return a;
    }
}
