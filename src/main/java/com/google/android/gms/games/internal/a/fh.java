/*
 * Pairs the fg that created it with a Status, and a() returns that same status unchanged.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class fh implements com.google.android.gms.games.snapshot.j
{
    final fg b;
    final Status a;
    
    fh(fg owner, Status status)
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
