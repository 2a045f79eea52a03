/*
 * Takes the String from c() on the SnapshotMetadata in field a and passes it, with a df callback
 * built from this object, to r(...) on the games.internal.fv; a null a throws
 * NullPointerException.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.games.snapshot.SnapshotMetadata;

class fb extends fg
{
    SnapshotMetadata a;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        SnapshotMetadata metadata = this.a;
        String id = metadata.c();
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).r(new com.google.android.gms.games.internal.df(this), id);
    }
}
