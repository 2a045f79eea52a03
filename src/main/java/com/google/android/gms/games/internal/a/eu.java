/*
 * Pairs the et that created it with a Status, and a() returns that same status unchanged; unlike
 * eq, it declares no b().
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class eu implements com.google.android.gms.games.request.j
{
    final et b;
    final Status a;
    
    eu(et owner, Status status)
    {
        this.b = owner;
        this.a = status;
    }
    
    @Override
    public final Status a()
    {
        return a;
    }
}
