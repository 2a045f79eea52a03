/*
 * Pairs the ev that created it with a Status; a() returns that same status unchanged, and b() has
 * an empty body.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class ew implements com.google.android.gms.games.request.k
{
    final ev b;
    final Status a;
    
    ew(ev owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }
    
    @Override
    public final Status a()
    {
        return a;
    }
    
    @Override
    public final void b()
    {
    }
}
