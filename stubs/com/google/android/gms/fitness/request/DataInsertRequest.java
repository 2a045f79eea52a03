// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;

public class DataInsertRequest {
    public DataInsertRequest(DataSet set, Object callback, String packageName, boolean flag) {}
}
