/*
 * Pairs an owning bx with a Status and hands that same status back from a(), which satisfies
 * games.t.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class by implements com.google.android.gms.games.t {
    final bx b;
    final Status a;

    by(bx owner, Status status) {
        b = owner;
        a = status;
    }

    @Override
    public final Status a() {
        return a;
    }
}
