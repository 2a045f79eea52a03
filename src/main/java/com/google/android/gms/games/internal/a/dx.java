/*
 * Calls b() on the d_2 client's field a before the request, then a on the fv from its q() with a
 * new internal.cn wrapping this request, strings a and b, the int array c, int d and flag e in
 * that order; ed turns statuses into ee results.
 */
package com.google.android.gms.games.internal.a;

class dx extends ed {
    String a;
    String b;
    int[] c;
    int d;
    boolean e;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String key = this.a;
        String secondKey = this.b;
        int[] ids = this.c;
        int maxResults = d;
        boolean flag = this.e;
        gamesClient.a.b();
        ((com.google.android.gms.games.internal.fv) gamesClient.q())
                .a(new com.google.android.gms.games.internal.cn(this), key, secondKey, ids, maxResults, flag);
    }
}
