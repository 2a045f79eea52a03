/*
 * Forwards to the d_2 client's a(this, a, false); dj turns statuses into dk results.
 */
package com.google.android.gms.games.internal.a;

class ci extends dj {
    String a;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(this, a, false);
    }
}
