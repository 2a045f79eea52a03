/*
 * Declares the single callback `a`, which receives a SyncInfoResult and may throw RemoteException
 * so it can be called across a Binder.
 */
package com.google.android.gms.crypto;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.SyncInfoResult;

public interface act
  extends IInterface
{
  public abstract void a(SyncInfoResult result)
    throws RemoteException;
}
