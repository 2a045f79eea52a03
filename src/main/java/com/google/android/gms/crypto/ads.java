/*
 * Hands each DailyTotalResult to the `a` method of the `adr` it was built with.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.result.DailyTotalResult;

class ads
  extends aav
{
  final adr a;
  
  ads(adr operation)
  {
    a = operation;
  }
  
  @Override
  public final void a(DailyTotalResult result)
  {
    a.a(result);
  }
}
