/*
 * Holds one result that is already available and hands it straight to any callback given to `a`;
 * `c` does nothing.
 */
package com.google.android.gms.crypto;

class acw<T extends com.google.android.gms.common.api.ah>
  implements com.google.android.gms.common.api.ab<T>
{
  private T a;
  
  acw(T result)
  {
    a = result;
  }
  
  @Override
  public final void a(com.google.android.gms.common.api.ai<T> callback)
  {
    callback.a(a);
  }
  
  @Override
  public final void c() {}
}
