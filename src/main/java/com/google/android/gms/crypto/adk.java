/*
 * Reads a data type by the name string in `a`, sending a DataTypeReadRequest with an `adm` reply
 * handler bound to this operation. `a(Status)` wraps a bare status into a DataTypeResult.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataTypeReadRequest;
import com.google.android.gms.fitness.result.DataTypeResult;

class adk
  extends zw
{
  String a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zv configClient = (zv)client;
    ((abj)configClient.q()).a(new DataTypeReadRequest(a, new adm(this, (byte) 0), configClient.g_3.getPackageName()));
  }
  
  @Override
  protected final com.google.android.gms.common.api.ah a(Status status)
  {
    return DataTypeResult.a(status);
  }
}
