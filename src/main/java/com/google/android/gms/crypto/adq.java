/*
 * Reads history data by sending a DataReadRequest built from `a`, with an `adt` that merges
 * batched replies. `a(Status)` passes both the status and the original request `a` to
 * DataReadResult.a.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

class adq
  extends aaa
{
  DataReadRequest a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zz historyClient = (zz)client;
    ((abm)historyClient.q()).a(new DataReadRequest(a, new adt(this, (byte) 0), historyClient.g_3.getPackageName()));
  }
  
  @Override
  protected final com.google.android.gms.common.api.ah a(Status status)
  {
    // Unlike the sibling operations, the stored request is passed along with the status.
    return DataReadResult.a(status, a);
  }
}
