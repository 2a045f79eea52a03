/*
 * Inserts data set `a` through a DataInsertRequest, passing flag `b` after the package name and an
 * `aet` wrapping this operation.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataInsertRequest;

class ado
  extends aac
{
  DataSet a;
  boolean b;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    zz historyClient = (zz)client;
    ((abm)historyClient.q()).a(new DataInsertRequest(a, new aet(this), historyClient.g_3.getPackageName(), b));
  }
}
