/*
 * Makes a(Status) return a new fl holding this object and that status; final, so ez and fc share
 * it.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

abstract class fk extends com.google.android.gms.games.g
{
    @Override
    public final com.google.android.gms.common.api.ah a(final Status status)
    {
        return new fl(this, status);
    }
}
