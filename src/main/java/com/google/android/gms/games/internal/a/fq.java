/*
 * Passes Strings a and b, in that order, with a dl callback built from this object, to e(...) on
 * the games.internal.fv from q(); fp has the same shape but calls d(...).
 */
package com.google.android.gms.games.internal.a;

class fq extends gc
{
    String a;
    String b;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String matchId = this.a;
        String participantId = this.b;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).e(new com.google.android.gms.games.internal.dl(this), matchId, participantId);
    }
}
