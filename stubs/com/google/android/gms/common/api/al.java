// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.common.api;

public abstract class al<T> {
    public void a(T result) {}

    protected abstract void a(i client);
}
