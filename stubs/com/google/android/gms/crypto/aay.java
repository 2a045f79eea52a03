// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

abstract class aay {
    public abstract void a(com.google.android.gms.fitness.result.DataReadResult result);
}
