/*
 * Lists subscriptions for data type `a`, unlike `adw`, which passes null there. Replies go to an
 * `aeb` bound to this operation. `a(Status)` builds a ListSubscriptionsResult from a bare status.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.ListSubscriptionsRequest;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

class adx
  extends aaj
{
  DataType a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    aai recordingClient = (aai)client;
    ((abs)recordingClient.q()).a(new ListSubscriptionsRequest(a, new aeb(this, (byte) 0), recordingClient.g_3.getPackageName()));
  }
  
  @Override
  protected final com.google.android.gms.common.api.ah a(Status status)
  {
    return ListSubscriptionsResult.a(status);
  }
}
