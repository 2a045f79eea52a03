/*
 * Pairs the gc that created it with a Status, and a() returns that exact status object unchanged.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class gd implements com.google.android.gms.games.multiplayer.turnbased.k
{
    final gc b;
    final Status a;
    
    gd(gc owner, Status status)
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
