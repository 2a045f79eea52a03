/*
 * Receives ISyncInfoCallback Binder calls: `onTransact` unpacks transaction 1 into a
 * SyncInfoResult and passes it to the subclass's `a`. The static factory turns a raw IBinder into
 * an `act`, returning the same-process object when its descriptor matches and otherwise wrapping
 * the binder in the `acv` proxy.
 */
package com.google.android.gms.crypto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.SyncInfoResult;

public abstract class acu extends Binder
  implements act
{
  public static act a(IBinder binder)
  {
    // A null binder yields a null `act` rather than a proxy.
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.fitness.internal.ISyncInfoCallback");
    if ((localInterface != null) && ((localInterface instanceof act))) {
      return (act)localInterface;
    }
    return new acv(binder);
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default: 
      return super.onTransact(code, data, reply, flags);
    case 1: 
      data.enforceInterface("com.google.android.gms.fitness.internal.ISyncInfoCallback");
      // The sender writes a leading int flag; 0 means no parcel follows and `a` is called with
      // null.
      SyncInfoResult result = data.readInt() != 0 ? SyncInfoResult.CREATOR.createFromParcel(data) : null;
      a(result);
      // The reply must carry the no-exception marker so the caller's `readException` returns
      // normally.
      reply.writeNoException();
      return true;
    case 1598968902: 
      reply.writeString("com.google.android.gms.fitness.internal.ISyncInfoCallback");
      return true;
    }
  }
}
