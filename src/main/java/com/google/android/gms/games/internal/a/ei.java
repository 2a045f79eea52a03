/*
 * Works like eh but calls b(...) on the games.internal.fv from q(), passing a cw callback built
 * from this object and the String[] in a.
 */
package com.google.android.gms.games.internal.a;

class ei extends ev
{
    String[] a;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String[] names = this.a;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).b(new com.google.android.gms.games.internal.cw(this), names);
    }
}
