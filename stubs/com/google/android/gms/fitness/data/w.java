// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.data;

import com.google.android.gms.fitness.request.j;

public class w {
    public static w a() {
        return new w();
    }

    public void a(j listener) {}
}
