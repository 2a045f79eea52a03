/*
 * Calls the d_2 client's a with "nearby", string a, int b and both flags false, where cj passes
 * true and false.
 */
package com.google.android.gms.games.internal.a;

class di extends dj {
    String a;
    int b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(this, "nearby", a, b, false, false);
    }
}
