/*
 * Result implementing games.ah that stores the owning dp and a Status; a() returns that status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class dq implements com.google.android.gms.games.ah {
    final dp b;
    final Status a;

    dq(dp owner, Status status) {
        b = owner;
        a = status;
    }

    @Override
    public final Status a() {
        return a;
    }
}
