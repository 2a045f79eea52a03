// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.ListSubscriptionsRequest;
import com.google.android.gms.fitness.request.SubscribeRequest;
import com.google.android.gms.fitness.request.UnsubscribeRequest;

interface abs {
    void a(ListSubscriptionsRequest request);

    void a(SubscribeRequest request);

    void a(UnsubscribeRequest request);
}
