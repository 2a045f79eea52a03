// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.DailyTotalRequest;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataInsertRequest;
import com.google.android.gms.fitness.request.DataReadRequest;

interface abm {
    void a(DataInsertRequest request);

    void a(DataDeleteRequest request);

    void a(DataReadRequest request);

    void a(DailyTotalRequest request);
}
