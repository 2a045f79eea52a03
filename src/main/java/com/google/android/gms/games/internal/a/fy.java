/*
 * Passes the String in a, with a dk callback built from this object, to n(...) on the
 * games.internal.fv from q(); as a ga, its a(Status) yields a gb.
 */
package com.google.android.gms.games.internal.a;

class fy extends ga
{
    String a;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String matchId = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).n(new com.google.android.gms.games.internal.dk(this), matchId);
    }
}
