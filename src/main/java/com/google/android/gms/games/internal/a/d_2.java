/*
 * Calls the d_2 client's a with a null first argument and string a, so this request itself is not
 * passed.
 */
package com.google.android.gms.games.internal.a;

class d_2 extends n {
    String a;

    @Override
    public final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(null, a);
    }
}
