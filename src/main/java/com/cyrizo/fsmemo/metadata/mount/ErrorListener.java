package com.cyrizo.fsmemo.metadata.mount;

import android.graphics.drawable.Animatable;

import java8.util.function.Consumer;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

// Reports a set image as null and a failure as its throwable.
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
final class ErrorListener implements com.facebook.drawee.controller.ControllerListener {

  final Consumer errorAction;

  @Override public void onSubmit(String id, Object info) { }

  @Override public void onFinalImageSet(String id, Object info, Animatable animatable) {
    // This also runs when an image is set successfully, with null.
    errorAction.accept(null);
  }

  @Override public void onIntermediateImageSet(String id, Object info) { }

  @Override public void onIntermediateImageFailed(String id, Throwable throwable) { }

  @Override public void onFailure(String id, Throwable throwable) {
    // Only this Throwable overload reaches errorAction; the other one is ignored.
    errorAction.accept(throwable);
  }

  @Override public void onRelease(String id) { }

}
