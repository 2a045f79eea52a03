/*
 * Rx Func1 that maps each emitted value to the result of saveBitmap on the captured ImageSharer.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.ImageSharer;

import java8.util.Optional;
import rx.functions.Func1;

final class ContextMapper implements Func1 {
  private final ImageSharer context;

  private ContextMapper(ImageSharer context) {
    this.context = context;
  }

  public static Func1 create(ImageSharer context) {
    return new ContextMapper(context);
  }

  @Override
  public final Object call(Object value) {
    // The raw input is cast to Optional, so a value of another type throws ClassCastException
    // here.
    return this.context.saveBitmap((Optional) value);
  }
}
