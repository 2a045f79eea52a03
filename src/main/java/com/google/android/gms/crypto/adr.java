/*
 * Requests a daily total for data type `a` through a DailyTotalRequest whose reply goes to an
 * `ads` bound to this operation. `a(Status)` builds a DailyTotalResult from a bare status.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DailyTotalRequest;
import com.google.android.gms.fitness.result.DailyTotalResult;

class adr
  extends aaa
{
  DataType a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zz historyClient = (zz)client;
    ((abm)historyClient.q()).a(new DailyTotalRequest(new ads(this), a, historyClient.g_3.getPackageName()));
  }
  
  @Override
  protected final com.google.android.gms.common.api.ah a(Status status)
  {
    return DailyTotalResult.a(status);
  }
}
