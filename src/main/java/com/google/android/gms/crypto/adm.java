/*
 * Forwards each DataTypeResult it receives to the callback given at construction.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.result.DataTypeResult;

class adm
  extends abe
{
  private final com.google.android.gms.common.api.al<DataTypeResult> a;
  
  private adm(com.google.android.gms.common.api.al<DataTypeResult> callback)
  {
    a = callback;
  }
  
  /**
   * The byte argument is ignored and only selects this overload.
   */
  adm(com.google.android.gms.common.api.al callback, byte ignored)
  {
    this(callback);
  }
  
  @Override
  public final void a(DataTypeResult result)
  {
    a.a(result);
  }
}
