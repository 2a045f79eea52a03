/*
 * Calls the d_2 client's a with this request and string a, where d_2 passes null in place of the
 * request.
 */
package com.google.android.gms.games.internal.a;

class e_2 extends n {
    String a;

    @Override
    public final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(this, a);
    }
}
