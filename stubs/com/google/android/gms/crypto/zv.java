// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

class zv extends com.google.android.gms.common.api.i {}
