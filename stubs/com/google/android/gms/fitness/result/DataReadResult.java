// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.result;

import java.util.List;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ah;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;

public class DataReadResult implements ah {
    public List<DataSet> b;
    public List<Bucket> d;
    public int e;

    public static DataReadResult a(Status status, DataReadRequest request) {
        return new DataReadResult();
    }

    public static void a(DataSet set, List<DataSet> sets) {}
}
