/*
 * Forwards each DataSourcesResult it receives to the callback given at construction.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.result.DataSourcesResult;

class aei
  extends abb
{
  private final com.google.android.gms.common.api.al<DataSourcesResult> a;
  
  private aei(com.google.android.gms.common.api.al<DataSourcesResult> callback)
  {
    a = callback;
  }
  
  /**
   * The byte argument is ignored and only selects this overload.
   */
  aei(com.google.android.gms.common.api.al callback, byte ignored)
  {
    this(callback);
  }
  
  @Override
  public final void a(DataSourcesResult result)
  {
    a.a(result);
  }
}
