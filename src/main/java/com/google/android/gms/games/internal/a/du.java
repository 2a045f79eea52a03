/*
 * Calls b() on the client's field a first, then f on the fv from q() with strings a and b; string
 * b also goes into the new internal.cl alongside this request, and eb makes ec results.
 */
package com.google.android.gms.games.internal.a;

class du extends eb {
    String a;
    String b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String key = this.a;
        String secondKey = this.b;
        gamesClient.a.b();
        ((com.google.android.gms.games.internal.fv) gamesClient.q())
                .f(new com.google.android.gms.games.internal.cl(this, secondKey), key, secondKey);
    }
}
