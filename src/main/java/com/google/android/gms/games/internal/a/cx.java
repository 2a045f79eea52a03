/*
 * Casts the client to d_2 and calls s on the fv from its q(), passing a new internal.cd wrapping
 * this request and string a; dn supplies the do_ result.
 */
package com.google.android.gms.games.internal.a;

class cx extends dn {
    String a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String key = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).s(new com.google.android.gms.games.internal.cd(this), key);
    }
}
