/*
 * Casts the client to internal d_2 and calls a on the fv from its q(), passing a new internal.k
 * built on this request, then strings a and b and flag c in field order.
 */
package com.google.android.gms.games.internal.a;

class c_2 extends l {
    String a;
    String b;
    boolean c;

    @Override
    public final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String firstKey = this.a;
        String secondKey = this.b;
        boolean flag = c;
        ((com.google.android.gms.games.internal.fv) gamesClient.q())
                .a(new com.google.android.gms.games.internal.k(this), firstKey, secondKey, flag);
    }
}
