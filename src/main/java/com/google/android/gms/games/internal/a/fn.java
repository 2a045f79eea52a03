/*
 * Unpacks the object in field a through its a(), b(), c() and d() getters, in that order, and
 * passes the four values with a dl callback built from this object to a(...) on the
 * games.internal.fv; a null a throws NullPointerException.
 */
package com.google.android.gms.games.internal.a;

class fn extends gc
{
    com.google.android.gms.games.multiplayer.turnbased.d_2 a;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        com.google.android.gms.games.multiplayer.turnbased.d_2 config = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.dl(this), config.a(), config.b(), config.c(), config.d());
    }
}
