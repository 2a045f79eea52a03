/*
 * Calls b() on the client's field a first, then a on the fv from q() with a new internal.cn,
 * strings a and b, the string array d and then flag c; the array goes before the flag although the
 * flag field is declared first.
 */
package com.google.android.gms.games.internal.a;

class dy extends ed {
    String a;
    String b;
    boolean c;
    String[] d;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String key = this.a;
        String secondKey = this.b;
        boolean flag = this.c;
        String[] keys = d;
        gamesClient.a.b();
        ((com.google.android.gms.games.internal.fv) gamesClient.q())
                .a(new com.google.android.gms.games.internal.cn(this), key, secondKey, keys, flag);
    }
}
