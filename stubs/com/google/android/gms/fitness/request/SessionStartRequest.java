// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;

public class SessionStartRequest {
    public SessionStartRequest(Session session, Object callback, String packageName) {}
}
