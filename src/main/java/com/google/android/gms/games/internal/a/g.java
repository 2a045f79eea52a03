/*
 * Calls b(this, a) on the client cast to d_2, passing itself as the first argument where f_2
 * passes null.
 */
package com.google.android.gms.games.internal.a;

class g extends n
{
    String a;
    
    @Override
    public final void a(com.google.android.gms.common.api.i client)
    {
        ((com.google.android.gms.games.internal.d_2) client).b(this, a);
    }
}
