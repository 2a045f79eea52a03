/*
 * Passes the String in a, with a dn callback built from this object, to p(...) on the
 * games.internal.fv from q(); its base class is gg.
 */
package com.google.android.gms.games.internal.a;

class fo extends gg
{
    String a;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String id = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).p(new com.google.android.gms.games.internal.dn(this), id);
    }
}
