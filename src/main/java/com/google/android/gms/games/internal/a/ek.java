/*
 * Hands itself and its five fields, in declared order, directly to a(...) on the client cast to
 * d_2, with no q() step.
 */
package com.google.android.gms.games.internal.a;

class ek extends et
{
    String a;
    String[] b;
    int c;
    byte[] d;
    int e;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        ((com.google.android.gms.games.internal.d_2) client).a(this, a, b, c, d, e);
    }
}
