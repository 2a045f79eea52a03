/*
 * Sends SyncInfoResult callbacks to a remote binder: `a` marshals the result into a Parcel and
 * issues transaction 1, in the layout that `acu.onTransact` reads back.
 */
package com.google.android.gms.crypto;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.SyncInfoResult;

class acv
  implements act
{
  private IBinder a;
  
  acv(IBinder binder)
  {
    a = binder;
  }
  
  @Override
  public IBinder asBinder()
  {
    return a;
  }
  
  @Override
  public final void a(SyncInfoResult result)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.gms.fitness.internal.ISyncInfoCallback");
      // The 1 or 0 marker lets a null result travel; the receiver checks it before unparcelling.
      if (result != null)
      {
        data.writeInt(1);
        result.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      a.transact(1, data, reply, 0);
      // Rethrows any exception the remote side recorded in the reply.
      reply.readException();
    }
    finally
    {
      // Both parcels are recycled in `finally`, so they are released even when `transact` throws.
      reply.recycle();
      data.recycle();
    }
  }
}
