/*
 * Sends the String in a and the int in b, with a cu callback built from this object, to a(...) on
 * the games.internal.fv from q(); as an ep, its a(Status) returns an eq.
 */
package com.google.android.gms.games.internal.a;

class eo extends ep
{
    String a;
    int b;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String name = this.a;
        int count = this.b;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.cu(this), name, count);
    }
}
