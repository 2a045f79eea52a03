// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

abstract class abe {
    public abstract void a(com.google.android.gms.fitness.result.DataTypeResult result);
}
