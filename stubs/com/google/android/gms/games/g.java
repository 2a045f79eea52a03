// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;

public abstract class g extends com.google.android.gms.common.api.al {
    protected abstract com.google.android.gms.common.api.ah a(Status status);
}
