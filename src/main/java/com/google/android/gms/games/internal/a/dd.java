/*
 * Calls the d_2 client's a(this, a, false, b); de is the variant with the fixed flags true and
 * false.
 */
package com.google.android.gms.games.internal.a;

class dd extends dj {
    int a;
    boolean b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(this, a, false, b);
    }
}
