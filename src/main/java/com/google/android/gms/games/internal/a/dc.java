/*
 * Calls c on the fv from the d_2 client's q() with a new internal.cf wrapping this request and the
 * string array a; dj supplies dk results.
 */
package com.google.android.gms.games.internal.a;

class dc extends dj {
    String[] a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String[] keys = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).c(new com.google.android.gms.games.internal.cf(this), keys);
    }
}
