// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.SessionStartRequest;

interface aby {
    void a(SessionStartRequest request);
}
