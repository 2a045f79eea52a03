/*
 * Handles the status reply for sensor unregistration. It runs the optional `aeh` action when one
 * was given and `status.b()` is true. It then always forwards the status to the callback.
 */
package com.google.android.gms.crypto;

import com.google.android.gms.common.api.Status;

class aej
  extends acr
{
  private final com.google.android.gms.common.api.al<Status> a;
  private final aeh b;
  
  private aej(com.google.android.gms.common.api.al<Status> callback, aeh listener)
  {
    a = callback;
    b = listener;
  }
  
  aej(com.google.android.gms.common.api.al callback, aeh listener, byte ignored)
  {
    this(callback, listener);
  }
  
  @Override
  public final void a(Status status)
  {
    // A null action is allowed and simply skipped.
    if ((b != null) && (status.b())) {
      b.a();
    }
    a.a(status);
  }
}
