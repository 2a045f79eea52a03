// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

public class SyncInfoResult {
    public static final Parcelable.Creator<SyncInfoResult> CREATOR = null;

    public void writeToParcel(Parcel out, int flags) {}
}
