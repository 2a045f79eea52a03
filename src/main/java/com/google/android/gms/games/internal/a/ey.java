/*
 * Passes the boolean in a, with a dh callback built from this object, to d(...) on the
 * games.internal.fv from q(); as an fi, its a(Status) yields an fj.
 */
package com.google.android.gms.games.internal.a;

class ey extends fi
{
    boolean a;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        boolean enabled = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).d(new com.google.android.gms.games.internal.dh(this), enabled);
    }
}
