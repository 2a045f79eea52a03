/*
 * Calls the d_2 client's a with "played_with", int a, false and flag b; dg fixes the flags to
 * true, false.
 */
package com.google.android.gms.games.internal.a;

class df extends dj {
    int a;
    boolean b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(this, "played_with", a, false, b);
    }
}
