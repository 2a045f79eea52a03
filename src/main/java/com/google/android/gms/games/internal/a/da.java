/*
 * Calls g on the fv from the d_2 client's q() with a new internal.ch wrapping this request and
 * flag a; dl turns statuses into dm results.
 */
package com.google.android.gms.games.internal.a;

class da extends dl {
    boolean a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        boolean flag = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).g(new com.google.android.gms.games.internal.ch(this), flag);
    }
}
