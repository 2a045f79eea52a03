/*
 * Calls the d_2 client's c with int a and the fixed flags true then false.
 */
package com.google.android.gms.games.internal.a;

class cp extends dj {
    int a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).c(this, a, true, false);
    }
}
