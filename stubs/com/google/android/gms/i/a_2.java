// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.i;

import android.content.Context;

import com.google.android.gms.common.d;
import com.google.android.gms.common.e;

class a_2 {
    static void a(Context context) throws d, e {}
}
