/*
 * Passes Strings a and b, in that order, with a dm callback built from this object, to c(...) on
 * the games.internal.fv from q(); as a ge, it takes its a(Status) from ge.
 */
package com.google.android.gms.games.internal.a;

class fx extends ge
{
    String a;
    String b;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String matchId = this.a;
        String participantId = this.b;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).c(new com.google.android.gms.games.internal.dm(this), matchId, participantId);
    }
}
