// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.BitmapTeleporter;

public interface d_2 {
    BitmapTeleporter a();
}
