// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Subscription;

public class SubscribeRequest {
    public SubscribeRequest(Subscription subscription, Object callback, String packageName) {}
}
