// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.common.data;

public class BitmapTeleporter {
    public void a(java.io.File cacheDir) {}
}
