/*
 * Claims a BLE device by the string in `a`, sending a ClaimBleDeviceRequest with a null device
 * object.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.ClaimBleDeviceRequest;

class adc
  extends zu
{
  String a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zr bleClient = (zr)client;
    ((abg)bleClient.q()).a(new ClaimBleDeviceRequest(a, null, new aet(this), bleClient.g_3.getPackageName()));
  }
}
