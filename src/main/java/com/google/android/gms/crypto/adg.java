/*
 * Forwards each BleDevicesResult it receives to the callback given at construction.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.fitness.result.BleDevicesResult;

class adg
  extends aew
{
  private final com.google.android.gms.common.api.al<BleDevicesResult> a;
  
  private adg(com.google.android.gms.common.api.al<BleDevicesResult> callback)
  {
    a = callback;
  }
  
  /**
   * The byte argument is ignored; it only selects this overload over the private constructor.
   */
  adg(com.google.android.gms.common.api.al callback, byte ignored)
  {
    this(callback);
  }
  
  @Override
  public final void a(BleDevicesResult result)
  {
    a.a(result);
  }
}
