// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.data;

import java.util.List;

public class Bucket {
    public long b, c;
    public int e, g;
    public List<DataSet> f;
}
