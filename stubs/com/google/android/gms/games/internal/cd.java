// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.games.internal;

public class cd {
    public cd(Object call) {}
}
