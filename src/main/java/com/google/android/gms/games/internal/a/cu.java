/*
 * Calls the d_2 client's b with string a, int b and the fixed flags true then false.
 */
package com.google.android.gms.games.internal.a;

class cu extends dj {
    String a;
    int b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).b(this, a, b, true, false);
    }
}
