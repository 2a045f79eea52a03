/*
 * Sends a DataDeleteRequest built from field `a`, an `aet` wrapping this operation and the
 * client's package name.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.DataDeleteRequest;

class adp
  extends aac
{
  DataDeleteRequest a;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zz historyClient = (zz)client;
    ((abm)historyClient.q()).a(new DataDeleteRequest(a, new aet(this), historyClient.g_3.getPackageName()));
  }
}
