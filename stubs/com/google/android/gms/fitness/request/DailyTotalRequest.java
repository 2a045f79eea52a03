// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

public class DailyTotalRequest {
    public DailyTotalRequest(Object callback, DataType type, String packageName) {}
}
