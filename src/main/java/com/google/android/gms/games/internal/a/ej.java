/*
 * Passes the ints a, b and c, in that order, with a cv callback built from this object, to the
 * four-argument a(...) on the games.internal.fv from q(); because ej extends er, its a(Status)
 * yields an es.
 */
package com.google.android.gms.games.internal.a;

class ej extends er
{
    int a;
    int b;
    int c;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        int first = this.a;
        int second = this.b;
        int third = this.c;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.cv(this), first, second, third);
    }
}
