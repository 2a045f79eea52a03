/*
 * Passes String a, boolean b and int c, in that order, with a dg callback built from this object,
 * to a(...) on the games.internal.fv from q(); as an fk, its a(Status) yields an fl.
 */
package com.google.android.gms.games.internal.a;

class ez extends fk
{
    String a;
    boolean b;
    int c;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String name = this.a;
        boolean enabled = this.b;
        int count = this.c;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.dg(this), name, enabled, count);
    }
}
