/*
 * Forwards string a and flag b to the d_2 client's three-argument a, together with this request.
 */
package com.google.android.gms.games.internal.a;

class ct extends dj {
    String a;
    boolean b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(this, a, b);
    }
}
