/*
 * Passes the String in a, with a dl callback built from this object, to l(...) on the
 * games.internal.fv from q(); ft is identical except that it calls m(...).
 */
package com.google.android.gms.games.internal.a;

class fs extends gc
{
    String a;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String matchId = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).l(new com.google.android.gms.games.internal.dl(this), matchId);
    }
}
