/*
 * Registers for sensor data by sending a SensorRegistrationRequest with `a`, `b`, PendingIntent
 * `c` and an `aet` wrapping this operation.
 */
package com.google.android.gms.crypto;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SensorRegistrationRequest;

class aee
  extends aap
{
  com.google.android.gms.fitness.request.k a;
  com.google.android.gms.fitness.data.r b;
  PendingIntent c;
  
  @Override
  protected final void a(com.google.android.gms.common.api.i client)
  {
    aam sensorsClient = (aam)client;
    ((abv)sensorsClient.q()).a(new SensorRegistrationRequest(a, b, c, new aet(this), sensorsClient.g_3.getPackageName()));
  }
  
  /**
   * The result type here is Status itself, so both this and `b(Status)` return the status
   * unchanged.
   */
  @Override
  protected final com.google.android.gms.common.api.ah a(Status status)
  {
    return status;
  }
  
  @Override
  protected final Status b(Status status)
  {
    return status;
  }
}
