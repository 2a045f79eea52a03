/*
 * Sends a Snapshot together with a change set to the games.internal.fv from q(). The steps run in
 * a fixed order: check the snapshot's contents, give the change set's BitmapTeleporter (if any)
 * the getCacheDir() directory, read the Drive Contents, call b() on the contents, and then call
 * a(...) with a de callback, snapshot.a().c(), the changes and those Contents.
 */
package com.google.android.gms.games.internal.a;

import java.io.File;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

class fa extends fe
{
    Snapshot a;
    com.google.android.gms.games.snapshot.d_2 b;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        Snapshot snapshot = this.a;
        com.google.android.gms.games.snapshot.d_2 changes = this.b;
        SnapshotContents contents = snapshot.b();
        boolean closed = contents.c();
        String message = "Snapshot already closed";
        // The check is given true only while contents.c() is false; a null snapshot, or null
        // changes just below, throws NullPointerException.
        com.google.android.gms.common.internal.bb.a(!closed, message);
        BitmapTeleporter teleporter = changes.a();
        // When the change set has no teleporter, the cache-directory step is skipped and the rest
        // still runs.
        if (teleporter != null)
        {
            File cacheDir = gamesClient.g_3.getCacheDir();
            teleporter.a(cacheDir);
        }
        // Read a() before calling b(); the value passed on below is the one captured before b()
        // runs.
        Contents driveContents = contents.a();
        // changes must be a SnapshotMetadataChangeEntity at runtime, or the cast in the call below
        // throws ClassCastException after b() has already run.
        contents.b();
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(
                new com.google.android.gms.games.internal.de(this),
                snapshot.a().c(),
                (SnapshotMetadataChangeEntity) changes, driveContents);
    }
}
