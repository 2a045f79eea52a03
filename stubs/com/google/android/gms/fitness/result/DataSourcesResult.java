// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ah;

public class DataSourcesResult implements ah {
    public static DataSourcesResult a(Status status) {
        return new DataSourcesResult();
    }
}
