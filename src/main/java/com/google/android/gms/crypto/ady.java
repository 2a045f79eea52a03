/*
 * Subscribes by sending a SubscribeRequest built from Subscription `a`, an `aet` wrapping this
 * operation and the package name.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.SubscribeRequest;

class ady
  extends aal
{
  Subscription a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    aai recordingClient = (aai)client;
    ((abs)recordingClient.q()).a(new SubscribeRequest(a, new aet(this), recordingClient.g_3.getPackageName()));
  }
}
