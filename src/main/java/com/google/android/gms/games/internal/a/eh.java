/*
 * Sends the String[] in field a, with a cw callback built from this object, to a(...) on the
 * client's q() result cast to games.internal.fv.
 */
package com.google.android.gms.games.internal.a;

class eh extends ev
{
    String[] a;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String[] names = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.cw(this), names);
    }
}
