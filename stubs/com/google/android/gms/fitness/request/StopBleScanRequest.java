// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.request;

public class StopBleScanRequest {
    public StopBleScanRequest(a_2 scanCallback, Object callback, String packageName) {}
}
