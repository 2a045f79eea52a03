/*
 * Sends two Strings, a change set and Drive Contents to a(...) on the games.internal.fv, with a dg
 * callback built from this object. It first checks the SnapshotContents in field d, then gives the
 * change set's BitmapTeleporter (if any) the getCacheDir() directory, reads d's Contents and calls
 * b() on d. This mirrors fa, except that the contents come from a field and not from a Snapshot.
 */
package com.google.android.gms.games.internal.a;

import java.io.File;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

class fc extends fk
{
    String a;
    String b;
    com.google.android.gms.games.snapshot.d_2 c;
    SnapshotContents d;
    
    @Override
    protected final void a(com.google.android.gms.common.api.i client)
    {
        com.google.android.gms.games.internal.d_2 gamesClient = (com.google.android.gms.games.internal.d_2) client;
        String name = this.a;
        String description = this.b;
        com.google.android.gms.games.snapshot.d_2 changes = this.c;
        SnapshotContents contents = this.d;
        String message = "SnapshotContents already closed";
        // The check is given true only while d.c() is false; a null d or null c throws
        // NullPointerException.
        com.google.android.gms.common.internal.bb.a(!contents.c(),
                message);
        BitmapTeleporter teleporter = changes.a();
        // When there is no teleporter, the cache-directory step is skipped and the rest still
        // runs.
        if (teleporter != null)
        {
            File cacheDir = gamesClient.g_3.getCacheDir();
            teleporter.a(cacheDir);
        }
        // Capture a() before calling b(), since the Contents passed below must be the value read
        // first.
        Contents driveContents = contents.a();
        // c must be a SnapshotMetadataChangeEntity at runtime, or the cast below throws
        // ClassCastException after b() has already run.
        contents.b();
        ((com.google.android.gms.games.internal.fv) gamesClient.q()).a(new com.google.android.gms.games.internal.dg(this), name, description, (SnapshotMetadataChangeEntity) changes, driveContents);
    }
}
