/*
 * Passes the int in a and the int[] in b, with a dq callback built from this object, to a(...) on
 * the games.internal.fv from q(); its base is gi, as with fr.
 */
package com.google.android.gms.games.internal.a;

class fz extends gi
{
    int a;
    int[] b;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        int count = this.a;
        int[] ids = this.b;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.dq(this), count, ids);
    }
}
