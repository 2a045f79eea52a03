// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

class yo {
    static int a(byte[] bytes, int length) {
        return 0;
    }
}
