/*
 * Calls b() on the client's field a first, then a on the fv from q() with a new internal.cn, the
 * string array b and then flag a, so the array goes before the flag despite field order.
 */
package com.google.android.gms.games.internal.a;

class dw extends ed {
    boolean a;
    String[] b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        boolean flag = this.a;
        String[] keys = this.b;
        gamesClient.a.b();
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.cn(this), keys, flag);
    }
}
