/*
 * Calls the d_2 client's b(this, a, b, false, c) with string a and int b; cu fixes the flags to
 * true, false.
 */
package com.google.android.gms.games.internal.a;

class cs extends dj {
    String a;
    int b;
    boolean c;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).b(this, a, b, false, c);
    }
}
