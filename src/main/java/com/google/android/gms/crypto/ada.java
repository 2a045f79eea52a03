/*
 * Sends a StartBleScanRequest built from field `a`, an `aet` wrapping this operation and the
 * client's package name.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.StartBleScanRequest;

class ada
  extends zu
{
  StartBleScanRequest a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    // The client passed in must be a `zr`, or the cast throws ClassCastException.
    zr bleClient = (zr)client;
    ((abg)bleClient.q()).a(new StartBleScanRequest(a, new aet(this), bleClient.g_3.getPackageName()));
  }
}
