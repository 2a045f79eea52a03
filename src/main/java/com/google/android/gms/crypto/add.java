/*
 * Claims a BLE device by passing both the device's `b` field and the BleDevice itself in a
 * ClaimBleDeviceRequest.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.request.ClaimBleDeviceRequest;

class add
  extends zu
{
  BleDevice a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zr bleClient = (zr)client;
    ((abg)bleClient.q()).a(new ClaimBleDeviceRequest(a.b, a, new aet(this), bleClient.g_3.getPackageName()));
  }
}
