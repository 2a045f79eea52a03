// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.BleDevice;

public class ClaimBleDeviceRequest {
    public ClaimBleDeviceRequest(String address, BleDevice device, Object callback,
            String packageName) {}
}
