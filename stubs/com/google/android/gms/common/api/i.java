// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.common.api;

public class i {
    public android.content.Context g_3;

    public Object q() {
        return null;
    }
}
