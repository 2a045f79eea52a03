/*
 * Passes the String a, the byte[] b and the ParticipantResult[] c with a dp callback built from
 * this object to a(...) on games.internal.fv; this class shares the simple name fv with that type,
 * so the cast must stay fully qualified.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.games.multiplayer.ParticipantResult;

class fv extends gk
{
    String a;
    byte[] b;
    ParticipantResult[] c;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String matchId = this.a;
        byte[] data = this.b;
        ParticipantResult[] results = this.c;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.dp(this), matchId, data, results);
    }
}
