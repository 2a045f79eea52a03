/*
 * Casts the client to internal d_2 and calls a on the fv from its q() with a new internal.s around
 * this request, flag a and Bundle b; ce uses the status itself as the result.
 */
package com.google.android.gms.games.internal.a;

import android.os.Bundle;

class ca extends ce {
    boolean a;
    Bundle b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        boolean flag = this.a;
        Bundle extras = this.b;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.s(this), flag, extras);
    }
}
