/*
 * Casts the client to internal d_2, then calls e on the fv from its q(), passing a new internal.r
 * built around this request and the flag a.
 */
package com.google.android.gms.games.internal.a;

class bz extends cc {
    boolean a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        boolean enabled = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).e(new com.google.android.gms.games.internal.r(this), enabled);
    }
}
