/*
 * Unsubscribes by data source: it sends an UnsubscribeRequest with a null data type, source `a`
 * and an `aet` wrapping this operation.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.request.UnsubscribeRequest;

class aea
  extends aal
{
  DataSource a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    aai recordingClient = (aai)client;
    ((abs)recordingClient.q()).a(new UnsubscribeRequest(null, a, new aet(this), recordingClient.g_3.getPackageName()));
  }
}
