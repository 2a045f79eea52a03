// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;

public interface ah extends com.google.android.gms.common.api.ah {
    Status a();
}
