/*
 * Calls b() on the d_2 client's field a first, then u on the fv from its q() with a new
 * internal.cj wrapping this request and string a; dz yields ea results.
 */
package com.google.android.gms.games.internal.a;

class dt extends dz {
    String a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String key = this.a;
        gamesClient.a.b();
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).u(new com.google.android.gms.games.internal.cj(this), key);
    }
}
