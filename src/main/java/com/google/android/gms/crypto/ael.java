/*
 * Starts session `a` by sending a SessionStartRequest with an `aet` wrapping this operation and
 * the client's package name.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionStartRequest;

class ael
  extends aat
{
  Session a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    aaq sessionsClient = (aaq)client;
    ((aby)sessionsClient.q()).a(new SessionStartRequest(a, new aet(this), sessionsClient.g_3.getPackageName()));
  }
}
