/*
 * Unclaims a BLE device by sending an UnclaimBleDeviceRequest with the string `a` and the client's
 * package name.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.UnclaimBleDeviceRequest;

class ade
  extends zu
{
  String a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zr bleClient = (zr)client;
    ((abg)bleClient.q()).a(new UnclaimBleDeviceRequest(a, new aet(this), bleClient.g_3.getPackageName()));
  }
}
