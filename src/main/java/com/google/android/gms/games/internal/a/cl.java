/*
 * Makes the same "played_with" call as ck, but with the fixed flags true and false instead of
 * false and c.
 */
package com.google.android.gms.games.internal.a;

class cl extends dj {
    String a;
    int b;

    @Override
    protected final void a(com.google.android.gms.common.api.i client) {
        ((com.google.android.gms.games.internal.d_2) client).a(this, "played_with", a, b, true, false);
    }
}
