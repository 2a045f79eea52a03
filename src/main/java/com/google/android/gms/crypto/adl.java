/*
 * Sends a DisableFitRequest carrying an `aet` that wraps this operation, plus the client's package
 * name.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.request.DisableFitRequest;

class adl
  extends zy
{
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zv configClient = (zv)client;
    ((abj)configClient.q()).a(new DisableFitRequest(new aet(this), configClient.g_3.getPackageName()));
  }
}
