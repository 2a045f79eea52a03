/*
 * Its `a()` passes field `a` to a method on the object returned by `fitness.data.w.a()`.
 */
package com.google.android.gms.crypto;

class aef
  implements aeh
{
  com.google.android.gms.fitness.request.j a;
  
  @Override
  public final void a()
  {
    com.google.android.gms.fitness.data.w.a().a(a);
  }
}
