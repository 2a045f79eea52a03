/*
 * Result implementing quest.g that stores the owning dz and a Status; a() returns that stored
 * status.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class ea implements com.google.android.gms.games.quest.g {
    final dz b;
    final Status a;

    ea(dz owner, Status status) {
        b = owner;
        a = status;
    }

    @Override
    public final Status a() {
        return a;
    }
}
