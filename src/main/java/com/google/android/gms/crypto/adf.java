/*
 * Lists claimed BLE devices: it sends a ListClaimedBleDevicesRequest whose reply goes to an `adg`
 * that holds this operation as its callback. `a(Status)` builds a BleDevicesResult from a bare
 * status.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.ListClaimedBleDevicesRequest;
import com.google.android.gms.fitness.result.BleDevicesResult;

class adf
  extends zs
{
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zr bleClient = (zr)client;
    ((abg)bleClient.q()).a(new ListClaimedBleDevicesRequest(new adg(this, (byte) 0), bleClient.g_3.getPackageName()));
  }
  
  @Override
  protected final com.google.android.gms.common.api.ah a(Status status)
  {
    return BleDevicesResult.a(status);
  }
}
