/*
 * Calls the d_2 client's b with int a and fixed flags true then false, where cm passes false and
 * its own flag.
 */
package com.google.android.gms.games.internal.a;

class cn extends dj {
    int a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).b(this, a, true, false);
    }
}
