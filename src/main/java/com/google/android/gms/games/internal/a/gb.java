/*
 * Pairs the ga that created it with a Status, and a() returns that exact status object unchanged.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class gb implements com.google.android.gms.games.multiplayer.turnbased.j
{
    final ga b;
    final Status a;
    
    gb(ga owner, Status status)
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
