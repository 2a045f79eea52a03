/*
 * Passes the String in a, with a dm callback built from this object, to o(...) on the
 * games.internal.fv from q(); as a ge, it takes its a(Status) from ge.
 */
package com.google.android.gms.games.internal.a;

class fw extends ge
{
    String a;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String matchId = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).o(new com.google.android.gms.games.internal.dm(this), matchId);
    }
}
