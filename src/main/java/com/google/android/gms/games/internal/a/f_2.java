/*
 * Calls b(null, a) on the client cast to d_2, passing null as the first argument where g passes
 * itself.
 */
package com.google.android.gms.games.internal.a;

class f_2 extends n
{
    String a;
    
    @Override
    public final void a(com.google.android.gms.common.api.i client)
    {
        ((com.google.android.gms.games.internal.d_2) client).b(null, a);
    }
}
