/*
 * Calls the d_2 client's b(this, a, false, b); cn is the variant that passes true and false
 * instead.
 */
package com.google.android.gms.games.internal.a;

class cm extends dj {
    int a;
    boolean b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).b(this, a, false, b);
    }
}
