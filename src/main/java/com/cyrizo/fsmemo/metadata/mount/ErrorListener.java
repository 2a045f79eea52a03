package com.cyrizo.fsmemo.metadata.mount;

import android.graphics.drawable.Animatable;

import c.b.b.q;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

// Reports a set image as null and a failure as its throwable.
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
final class ErrorListener implements com.facebook.drawee.c.h {

  final q errorAction;

  @Override public void a(String id, Object info) { }

  @Override public void a(String id, Object info, Animatable animatable) {
    // This also runs when an image is set successfully, with null.
    errorAction.a(null);
  }

  @Override public void b(String id, Object info) { }

  @Override public void a(String id, Throwable throwable) { }

  @Override public void b(String id, Throwable throwable) {
    // Only this Throwable overload reaches errorAction; the other one is ignored.
    errorAction.a(throwable);
  }

  @Override public void a(String id) { }

}
