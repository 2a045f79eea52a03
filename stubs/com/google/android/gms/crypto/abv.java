// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.SensorRegistrationRequest;
import com.google.android.gms.fitness.request.SensorUnregistrationRequest;

interface abv {
    void a(DataSourcesRequest request);

    void a(SensorRegistrationRequest request);

    void a(SensorUnregistrationRequest request);
}
