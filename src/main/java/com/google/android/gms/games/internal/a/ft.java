/*
 * Passes the String in a, with a dl callback built from this object, to m(...) on the
 * games.internal.fv from q(); fs is identical except that it calls l(...).
 */
package com.google.android.gms.games.internal.a;

class ft extends gc
{
    String a;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String matchId = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).m(new com.google.android.gms.games.internal.dl(this), matchId);
    }
}
