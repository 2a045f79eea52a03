/*
 * Result implementing games.af that stores the owning dn and a Status; a() returns that status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class do_ implements com.google.android.gms.games.af {
    final dn b;
    final Status a;

    do_(dn owner, Status status) {
        b = owner;
        a = status;
    }

    @Override
    public final Status a() {
        return a;
    }
}
