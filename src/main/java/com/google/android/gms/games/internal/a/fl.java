/*
 * Pairs the fk that created it with a Status, and a() returns that same status unchanged.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class fl implements com.google.android.gms.games.snapshot.l
{
    final fk b;
    final Status a;
    
    fl(fk owner, Status status)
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
