/*
 * Calls the d_2 client's a with "played_with", int a and the fixed flags true then false.
 */
package com.google.android.gms.games.internal.a;

class dg extends dj {
    int a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(this, "played_with", a, true, false);
    }
}
