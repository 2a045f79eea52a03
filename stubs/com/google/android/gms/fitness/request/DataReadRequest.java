// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.request;

public class DataReadRequest {
    public DataReadRequest(DataReadRequest request, Object callback, String packageName) {}
}
