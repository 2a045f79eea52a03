/*
 * Passes Strings a and b, then ints c, d and e, with a cv callback built from this object to
 * a(...) on the games.internal.fv from q(); the six-argument overload is picked by exactly this
 * String, String, int, int, int order.
 */
package com.google.android.gms.games.internal.a;

class en extends er
{
    String a;
    String b;
    int c;
    int d;
    int e;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String name = this.a;
        String value = this.b;
        int first = this.c;
        int second = this.d;
        int third = this.e;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.cv(this), name, value, first, second, third);
    }
}
