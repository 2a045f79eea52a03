/*
 * Calls the d_2 client's c(this, a, false, b); cp is the variant with the fixed flags true and
 * false.
 */
package com.google.android.gms.games.internal.a;

class co extends dj {
    int a;
    boolean b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).c(this, a, false, b);
    }
}
