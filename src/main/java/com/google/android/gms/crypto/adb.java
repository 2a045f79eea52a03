/*
 * Sends a StopBleScanRequest built from field `a`, an `aet` wrapping this operation and the
 * client's package name.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.StopBleScanRequest;

class adb
  extends zu
{
  com.google.android.gms.fitness.request.a_2 a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zr bleClient = (zr)client;
    ((abg)bleClient.q()).a(new StopBleScanRequest(a, new aet(this), bleClient.g_3.getPackageName()));
  }
}
