// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

public interface d_2 {
    int a();

    int b();

    String[] c();

    Bundle d();
}
