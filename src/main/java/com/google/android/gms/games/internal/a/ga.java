/*
 * Makes a(Status) return a new gb holding this object and that status; final, so fy cannot change
 * it.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

abstract class ga extends com.google.android.gms.games.g
{
    @Override
    public final com.google.android.gms.common.api.ah a(final Status status)
    {
        return new gb(this, status);
    }
}
