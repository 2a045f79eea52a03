/*
 * Unregisters from sensor data by sending a SensorUnregistrationRequest with `b` and PendingIntent
 * `c`. The reply goes to an `aej` holding this operation and action `a`, so `a` runs only when the
 * returned status's `b()` is true.
 */
package com.google.android.gms.crypto;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SensorUnregistrationRequest;

class aeg
  extends aap
{
  aeh a;
  com.google.android.gms.fitness.data.r b;
  PendingIntent c;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    aam sensorsClient = (aam)client;
    ((abv)sensorsClient.q()).a(new SensorUnregistrationRequest(b, c, new aej(this, a, (byte) 0), sensorsClient.g_3.getPackageName()));
  }
  
  @Override
  protected final com.google.android.gms.common.api.ah a(Status status)
  {
    // Both status methods return the status unchanged, since the result is Status itself.
    return status;
  }
  
  @Override
  protected final Status b(Status status)
  {
    return status;
  }
}
