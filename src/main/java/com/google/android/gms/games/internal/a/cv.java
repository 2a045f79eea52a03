/*
 * Calls the d_2 client's b with strings a and b, int c, false, then flag d; cw fixes the last two
 * to true, false.
 */
package com.google.android.gms.games.internal.a;

class cv extends dj {
    String a;
    String b;
    int c;
    boolean d;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).b(this, a, b, c, false, d);
    }
}
