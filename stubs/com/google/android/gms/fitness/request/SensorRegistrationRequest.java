// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.fitness.data.r;

public class SensorRegistrationRequest {
    public SensorRegistrationRequest(k request, r listener, PendingIntent intent, Object callback,
            String packageName) {}
}
