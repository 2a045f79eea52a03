/*
 * Calls the d_2 client's a with the literal "nearby", string a, int b, then true and false.
 */
package com.google.android.gms.games.internal.a;

class cj extends dj {
    String a;
    int b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(this, "nearby", a, b, true, false);
    }
}
