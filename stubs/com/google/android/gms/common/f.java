// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.common;

import android.content.Context;

public class f {
    public static int a(Context context) {
        return 0;
    }

    public static boolean b(int code) {
        return false;
    }

    static void access$600(int code, Context context) {}

    public static void a(int code) {}
}
