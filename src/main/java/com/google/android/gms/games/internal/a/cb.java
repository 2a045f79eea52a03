/*
 * Calls t on the fv from the d_2 client's q(), passing a new internal.ag around this request and a
 * null second argument.
 */
package com.google.android.gms.games.internal.a;

class cb extends cf {
    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.fv) ((com.google.android.gms.games.internal.d_2) client).q())
                .t(new com.google.android.gms.games.internal.ag(this), null);
    }
}
