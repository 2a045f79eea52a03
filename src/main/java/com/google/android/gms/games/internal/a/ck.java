/*
 * Calls the d_2 client's a with "played_with", string a, int b, false, then flag c; dj supplies
 * the result.
 */
package com.google.android.gms.games.internal.a;

class ck extends dj {
    String a;
    int b;
    boolean c;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(this, "played_with", a, b, false, c);
    }
}
