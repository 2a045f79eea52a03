// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.request.DataTypeReadRequest;
import com.google.android.gms.fitness.request.DisableFitRequest;

interface abj {
    void a(DataTypeCreateRequest request);

    void a(DataTypeReadRequest request);

    void a(DisableFitRequest request);
}
