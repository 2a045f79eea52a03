/*
 * Calls b on the fv from the d_2 client's q() with a new internal.ce wrapping this request, string
 * a and int b; dp turns statuses into dq results, and cz makes the same call through c.
 */
package com.google.android.gms.games.internal.a;

class cy extends dp {
    String a;
    int b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String key = this.a;
        int maxResults = this.b;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).b(new com.google.android.gms.games.internal.ce(this), key, maxResults);
    }
}
