/*
 * Calls b() on the d_2 client's field a first, then a on the fv from its q() with a new
 * internal.cn wrapping this request, the int array a, int b and flag c; ed builds ee results.
 */
package com.google.android.gms.games.internal.a;

class dv extends ed {
    int[] a;
    int b;
    boolean c;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        int[] ids = this.a;
        int maxResults = this.b;
        boolean flag = this.c;
        gamesClient.a.b();
        ((com.google.android.gms.games.internal.fv) gamesClient.q())
                .a(new com.google.android.gms.games.internal.cn(this), ids, maxResults, flag);
    }
}
