/*
 * Mirrors cy but calls c instead of b on the fv, passing a new internal.ce wrapping this request,
 * string a and int b; dp builds its dq result.
 */
package com.google.android.gms.games.internal.a;

class cz extends dp {
    String a;
    int b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String key = this.a;
        int maxResults = this.b;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).c(new com.google.android.gms.games.internal.ce(this), key, maxResults);
    }
}
