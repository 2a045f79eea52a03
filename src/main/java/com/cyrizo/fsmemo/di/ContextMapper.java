package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.ImageSharer;

import c.b.cb;
import rx.d.aa;

final class ContextMapper implements aa {
  private final ImageSharer context;

  private ContextMapper(ImageSharer context) {
    this.context = context;
  }

  public static aa create(ImageSharer context) {
    return new ContextMapper(context);
  }

  @Override
  public final Object a(Object value) {
    // Returns saveBitmap's result for each cb input; a value of another type throws
    // ClassCastException.
    return this.context.saveBitmap((cb) value);
  }
}
