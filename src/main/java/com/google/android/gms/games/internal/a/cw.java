/*
 * Calls the d_2 client's b with strings a and b, int c and the fixed flags true then false.
 */
package com.google.android.gms.games.internal.a;

class cw extends dj {
    String a;
    String b;
    int c;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).b(this, a, b, c, true, false);
    }
}
