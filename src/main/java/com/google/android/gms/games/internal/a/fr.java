/*
 * Passes the String a, the int b and the int[] c, in that order, with a dq callback built from
 * this object, to a(...) on the games.internal.fv from q(); the base class is gi.
 */
package com.google.android.gms.games.internal.a;

class fr extends gi
{
    String a;
    int b;
    int[] c;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String matchId = this.a;
        int version = this.b;
        int[] participantIds = this.c;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.dq(this), matchId, version, participantIds);
    }
}
