/*
 * Calls h on the fv from the d_2 client's q() with a new internal.ci wrapping this request and
 * flag a; dr returns the status itself as the result.
 */
package com.google.android.gms.games.internal.a;

class db extends dr {
    boolean a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        boolean flag = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).h(new com.google.android.gms.games.internal.ci(this), flag);
    }
}
