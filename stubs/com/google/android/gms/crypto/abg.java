// Stand-in for Play services internals that the gms residue names: only the members it uses.
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.ClaimBleDeviceRequest;
import com.google.android.gms.fitness.request.ListClaimedBleDevicesRequest;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.request.StopBleScanRequest;
import com.google.android.gms.fitness.request.UnclaimBleDeviceRequest;

interface abg {
    void a(StartBleScanRequest request);

    void a(StopBleScanRequest request);

    void a(ClaimBleDeviceRequest request);

    void a(UnclaimBleDeviceRequest request);

    void a(ListClaimedBleDevicesRequest request);
}
