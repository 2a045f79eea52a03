/*
 * Unsubscribes by data type: it sends an UnsubscribeRequest with type `a`, a null data source and
 * an `aet` wrapping this operation.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.UnsubscribeRequest;

class adz
  extends aal
{
  DataType a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    aai recordingClient = (aai)client;
    ((abs)recordingClient.q()).a(new UnsubscribeRequest(a, null, new aet(this), recordingClient.g_3.getPackageName()));
  }
}
