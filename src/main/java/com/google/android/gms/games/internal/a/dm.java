/*
 * Result implementing games.ae that stores the owning dl and a Status; a() returns that status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class dm implements com.google.android.gms.games.ae {
    final dl b;
    final Status a;

    dm(dl owner, Status status) {
        b = owner;
        a = status;
    }

    @Override
    public final Status a() {
        return a;
    }
}
