/*
 * Passes two Strings and a String[] (fields a, b, c) with a cw callback built from this object to
 * a(...) on the games.internal.fv from q(); that overload is chosen by this argument order.
 */
package com.google.android.gms.games.internal.a;

class em extends ev
{
    String a;
    String b;
    String[] c;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String name = this.a;
        String value = this.b;
        String[] values = this.c;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.cw(this), name, value, values);
    }
}
