// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.fitness.data.r;

public class SensorUnregistrationRequest {
    public SensorUnregistrationRequest(r listener, PendingIntent intent, Object callback,
            String packageName) {}
}
