/*
 * Passes the String a, the byte[] b, the String c and the ParticipantResult[] d, in that order,
 * with a dp callback built from this object, to a(...) on the games.internal.fv from q(); fv in
 * this package sends the same call without the second String.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.games.multiplayer.ParticipantResult;

class fu extends gk
{
    String a;
    byte[] b;
    String c;
    ParticipantResult[] d;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String matchId = this.a;
        byte[] data = this.b;
        String pendingParticipantId = this.c;
        ParticipantResult[] results = this.d;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.dp(this), matchId, data, pendingParticipantId, results);
    }
}
