/*
 * Creates a data type: it sends a DataTypeCreateRequest built from field `a`, with an `adm` bound
 * to this operation as reply handler. `a(Status)` wraps a bare status into a DataTypeResult.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.result.DataTypeResult;

class adj
  extends zw
{
  DataTypeCreateRequest a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    // The client passed in must be a `zv`, or the cast throws.
    zv configClient = (zv)client;
    ((abj)configClient.q()).a(new DataTypeCreateRequest(a, new adm(this, (byte) 0), configClient.g_3.getPackageName()));
  }
  
  @Override
  protected final com.google.android.gms.common.api.ah a(Status status)
  {
    return DataTypeResult.a(status);
  }
}
