// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.games.internal;

/**
 * Declares only abstract methods, so any behaviour comes from a subclass; the nested A's b() has
 * an empty body and does nothing here.
 */
public abstract class d_2 extends com.google.android.gms.common.api.i {
    public A a;

    public static class A {
        public void b() {}
    }

    public abstract void a(Object call, String id);

    public abstract void a(Object call, String id, boolean flag);

    public abstract void a(Object call, String collection, String id, int count, boolean reload,
            boolean flag);

    public abstract void a(Object call, int count, boolean reload, boolean flag);

    public abstract void a(Object call, String collection, int count, boolean reload, boolean flag);

    public abstract void a(Object call, String id, String[] ids, int type, byte[] data, int ttl);

    public abstract void b(Object call, String id);

    public abstract void b(Object call, int count, boolean reload, boolean flag);

    public abstract void b(Object call, String id, int count, boolean reload, boolean flag);

    public abstract void b(Object call, String collection, String id, int count, boolean reload,
            boolean flag);

    public abstract void c(Object call, int count, boolean reload, boolean flag);

    public abstract void d(Object call, int count, boolean reload, boolean flag);
}
