/*
 * Calls c on the fv from the d_2 client's q() with a new internal.cf wrapping this request and
 * flag a, the boolean overload of the call dc makes with an array.
 */
package com.google.android.gms.games.internal.a;

class dh extends dj {
    boolean a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        boolean flag = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).c(new com.google.android.gms.games.internal.cf(this), flag);
    }
}
