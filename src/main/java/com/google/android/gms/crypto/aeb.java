/*
 * Forwards each ListSubscriptionsResult it receives to the callback given at construction.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.result.ListSubscriptionsResult;

class aeb
  extends acc
{
  private final com.google.android.gms.common.api.al<ListSubscriptionsResult> a;
  
  private aeb(com.google.android.gms.common.api.al<ListSubscriptionsResult> callback)
  {
    a = callback;
  }
  
  /**
   * The byte argument is ignored and only selects this overload.
   */
  aeb(com.google.android.gms.common.api.al callback, byte ignored)
  {
    this(callback);
  }
  
  @Override
  public final void a(ListSubscriptionsResult result)
  {
    a.a(result);
  }
}
