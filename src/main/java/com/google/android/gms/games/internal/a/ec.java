/*
 * Result implementing quest.h that stores the owning eb and a Status; a() returns that stored
 * status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class ec implements com.google.android.gms.games.quest.h {
    final eb b;
    final Status a;

    ec(eb owner, Status status) {
        b = owner;
        a = status;
    }

    @Override
    public final Status a() {
        return a;
    }
}
