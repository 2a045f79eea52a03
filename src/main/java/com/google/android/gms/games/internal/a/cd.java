/*
 * Result implementing games.r that keeps the owning cc and a Status; a() returns that status
 * unchanged.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class cd implements com.google.android.gms.games.r {
    final cc b;
    final Status a;

    cd(cc owner, Status status) {
        b = owner;
        a = status;
    }

    @Override
    public final Status a() {
        return a;
    }
}
