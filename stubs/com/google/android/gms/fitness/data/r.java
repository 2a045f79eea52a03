// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.data;

public class r {}
