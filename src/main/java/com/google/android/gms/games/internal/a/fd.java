/*
 * Passes Strings a and b and the boolean c, in that order, with a dh callback built from this
 * object, to c(...) on the games.internal.fv from q(); as an fi, its a(Status) yields an fj.
 */
package com.google.android.gms.games.internal.a;

class fd extends fi
{
    String a;
    String b;
    boolean c;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String name = this.a;
        String description = this.b;
        boolean flag = this.c;
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).c(new com.google.android.gms.games.internal.dh(this), name, description, flag);
    }
}
