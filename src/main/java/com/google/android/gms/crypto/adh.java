/*
 * Declares three `a` overloads: a `vl` with an `aad`, with an `aad` and a Runnable, or with an
 * `aol`.
 */
package com.google.android.gms.crypto;

public interface adh {

  void a(vl<?> listener, aad<?> result);

  void a(vl<?> listener, aad<?> result, Runnable callback);

  void a(vl<?> listener, aol error);
}
