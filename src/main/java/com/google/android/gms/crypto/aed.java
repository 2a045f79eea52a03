/*
 * Lists data sources by sending a DataSourcesRequest built from `a`, with an `aei` reply handler
 * bound to this operation. `a(Status)` builds a DataSourcesResult from a bare status.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.result.DataSourcesResult;

class aed
  extends aan
{
  DataSourcesRequest a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    // The client passed in must be an `aam`, or the cast throws.
    aam sensorsClient = (aam)client;
    ((abv)sensorsClient.q()).a(new DataSourcesRequest(a, new aei(this, (byte) 0), sensorsClient.g_3.getPackageName()));
  }
  
  @Override
  protected final com.google.android.gms.common.api.ah a(Status status)
  {
    return DataSourcesResult.a(status);
  }
}
