// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.drive.Contents;

public interface SnapshotContents {
    Contents a();

    void b();

    boolean c();
}
