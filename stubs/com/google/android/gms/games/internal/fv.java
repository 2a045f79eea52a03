// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.games.internal;

import android.os.Bundle;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

/**
 * Declares only signatures, overloaded by argument types under a few letter names, each taking an
 * untyped call object first; nothing here fixes what an implementation does with them.
 */
public interface fv {
    void a(Object call, String a, String b, boolean flag);

    void a(Object call, boolean flag, Bundle extras);

    void a(Object call, int[] ids, int count, boolean flag);

    void a(Object call, String[] ids, boolean flag);

    void a(Object call, String a, String b, int[] ids, int count, boolean flag);

    void a(Object call, String a, String b, String[] ids, boolean flag);

    void a(Object call, String[] ids);

    void a(Object call, int a, int b, int c);

    void a(Object call, String a, String b, String[] ids);

    void a(Object call, String a, String b, int c, int d, int e);

    void a(Object call, String id, int count);

    void a(Object call, String id, boolean flag, int count);

    void a(Object call, String id, SnapshotMetadataChangeEntity change, Contents contents);

    void a(Object call, String a, String b, SnapshotMetadataChangeEntity change, Contents contents);

    void a(Object call, int a, int b, String[] ids, Bundle criteria);

    void a(Object call, String id, byte[] data, String next, ParticipantResult[] results);

    void a(Object call, String id, byte[] data, ParticipantResult[] results);

    void a(Object call, String id, int version, int[] ids);

    void a(Object call, int count, int[] ids);

    void b(Object call, String id, int count);

    void b(Object call, String[] ids);

    void c(Object call, String id, int count);

    void c(Object call, boolean flag);

    void c(Object call, String[] ids);

    void c(Object call, String a, String b, boolean flag);

    void c(Object call, String a, String b);

    void d(Object call, boolean flag);

    void d(Object call, String a, String b);

    void e(Object call, boolean flag);

    void e(Object call, String a, String b);

    void f(Object call, String a, String b);

    void g(Object call, boolean flag);

    void h(Object call, boolean flag);

    void l(Object call, String id);

    void m(Object call, String id);

    void n(Object call, String id);

    void o(Object call, String id);

    void p(Object call, String id);

    void r(Object call, String id);

    void s(Object call, String id);

    void t(Object call, String id);

    void u(Object call, String id);
}
