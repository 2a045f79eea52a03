/*
 * Declares a single no-argument action, which `aej` runs for a status whose `b()` is true.
 */
package com.google.android.gms.crypto;

abstract interface aeh
{
  public abstract void a();
}
