// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class gf implements com.google.android.gms.common.api.ah {
    gf(ge call, Status status) {}
}
