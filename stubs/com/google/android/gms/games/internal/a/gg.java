// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

abstract class gg extends com.google.android.gms.games.g {
    protected com.google.android.gms.common.api.ah a(Status status) {
        return status;
    }
}
