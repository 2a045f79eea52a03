// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

import com.google.android.gms.common.api.Status;

abstract class aaa extends com.google.android.gms.common.api.al {
    protected abstract com.google.android.gms.common.api.ah a(Status status);
}
