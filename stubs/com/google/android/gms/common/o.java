// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.common;

abstract class o {
    o(byte[] bytes) {}

    abstract byte[] a();

    static byte[] a(String s) {
        return null;
    }
}
